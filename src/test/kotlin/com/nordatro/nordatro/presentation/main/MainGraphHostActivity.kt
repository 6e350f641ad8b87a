package com.nordatro.nordatro.presentation.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.main.coroutines.InitAppCoroutine
import app.main.coroutines.MainSharedViewModel
import com.nordatro.nordatro.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import prize.ui.PrizesViewModel

/**
 * MainActivity's frame for the chat, placement and prize tests, which open a tab's screen directly: the main nav graph in a
 * NavHostFragment, with the activity's MainSharedViewModel loaded by InitAppCoroutine as MainActivity loads it.
 */
class MainGraphHostActivity : AppCompatActivity() {
    val viewModel: MainSharedViewModel by viewModel()
    /** The prize screens' view model, which they take from this activity. */
    val prizes: PrizesViewModel by viewModel()
    lateinit var host: NavHostFragment
    val navController get() = host.navController

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        host = NavHostFragment()
        supportFragmentManager.beginTransaction().replace(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        // The user and the commercial user are published, and the user's document followed, before the token step.
        lifecycleScope.launch { runCatching { InitAppCoroutine(viewModel).init() } }
    }

    /** Opens the main nav graph at [start]: MainActivity's loading view covers its tabs until the user is loaded. */
    fun open(start: Int) {
        val graph = host.navController.navInflater.inflate(R.navigation.main_nav_graph)
        graph.setStartDestination(start)
        host.navController.graph = graph
    }

    val fragment: Fragment? get() = host.childFragmentManager.primaryNavigationFragment

    val destination: String? get() = navController.currentDestination?.let { resources.getResourceEntryName(it.id) }
}

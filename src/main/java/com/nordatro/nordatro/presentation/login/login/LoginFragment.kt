package com.nordatro.nordatro.presentation.login.login

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.FirebaseAuth
import com.nordatro.nordatro.R
import com.nordatro.nordatro.presentation.main.MainActivity
import facebook.FacebookLoginCallback
import app.login.LoginErrorHandler
import app.login.LoginResultHandler
import app.login.LoginViewModel
import app.login.RegisterWithGoogleSuspend
import app.login.googleLoginCoroutine
import app.ui.register.RegisterViewModel
import app.theme.NordatroTheme
import user.UserViewModel
import kotlinx.coroutines.launch

@ExperimentalMaterialApi
@ExperimentalComposeUiApi
class LoginFragment : Fragment() {
    /**
     * Scoped to this fragment's own store, so it is recreated when the fragment is destroyed
     * rather than shared with the activity.
     */
    // the public getAuthViewModel() below is the way in; the property's own getter takes another JVM name
    @get:JvmName("authViewModelValue")
    private val authViewModel: LoginViewModel by lazy(LazyThreadSafetyMode.NONE, AuthViewModelProvider(this, FragmentStoreProvider(this)))
    val onboardingViewModel : RegisterViewModel by lazy(LazyThreadSafetyMode.NONE, OnboardingViewModelProvider(this, ViewModelStoreProvider(this)))

    //user view model shared with the activity
    private val userViewModel: UserViewModel by lazy(LazyThreadSafetyMode.NONE, UserViewModelProvider(this, ActivityStoreProvider(this)))

    //Define sign in activity launcher
    lateinit var signInLauncher : ActivityResultLauncher<Intent>

    //Define permission activity launcher
    lateinit var permissionLauncher : ActivityResultLauncher<Intent>

    //passed along when the current user is loaded
    @JvmField var  rememberMe = true

    //show error dialog
    val showError = mutableStateOf(false)
    //show loading dialog
    val showLoading = mutableStateOf(false)

    //last login result a LiveData reported (app.login.LiveDataObserver, kind 0)
    @JvmField var loginResult = false

    //error message
    @JvmField val errorMessage = mutableStateOf("Başarısız!")

    //Facebook callback manager
    lateinit var facebookCallbackManager: CallbackManager

    //google sign in options
    private val googleSignInOptions: GoogleSignInOptionsExtension by lazy {
        // Resolved lazily because the Koin lookup needs the fragment attached; touching it before
        // onAttach would fail.
        GoogleOptionsProvider(this).invoke()
    }
    //google sign in client
    private val googleSignInClient: GoogleSignInClient by lazy {
        GoogleClientProvider(this).invoke()
    }

    fun getAuthViewModel():LoginViewModel{
        return authViewModel
    }

    //set show error to given value
    fun setShowError(visible: Boolean){
        showError.value = visible
    }
    //set show loading to given value
    fun setShowLoading(visible: Boolean){
        showLoading.value = visible
    }
    //check user exist or not
    fun checkCurrentUser(){
            // Does nothing when no user is signed in, so the login screen stays as it is.
            val auth = FirebaseAuth.getInstance()
            val firebaseUser = auth.currentUser
            if (firebaseUser != null) {
                // rememberMe is passed through as it stands at call time.
                userViewModel.updateUser(firebaseUser.uid, onFailure = {
                    errorMessage.value = "Başarısız"
                    setShowLoading(false)
                    setShowError(true)
                },onSuccess = { user, _ ->
                    setShowLoading(false)
                    try {
                        // An empty gender or a zero height or weight counts as an incomplete
                        // profile and routes to account info first.
                        if (user.gender != "" && user.height != 0f && user.weight != 0f){
                            // Fitness permissions are checked only after the profile is complete,
                            // so the order of screens is profile, then permissions, then main.
                            if (GoogleSignIn.hasPermissions(GoogleSignIn.getAccountForExtension(requireActivity(), googleSignInOptions),googleSignInOptions)){
                                try{
                                    val intent = Intent(requireContext(), MainActivity::class.java)
                                    intent.putExtra("com.nordatro.isUserCommercial", user.commercialUser)
                                    requireActivity().startActivity(intent)
                                    // Finishing the activity keeps the login screen out of the
                                    // back stack once the main screen opens.
                                    requireActivity().finish()
                                }catch (e:Exception){
                                    //failures while opening the main screen are ignored
                                }
                            }else{
                                findNavController().navigate(R.id.action_global_permissionFragment)
                            }
                        }else{
                            findNavController().navigate(R.id.action_global_accountInfoFragment)
                        }
                    }
                    catch (e:Exception){
                        // Navigation can throw if the fragment is detached or the destination is
                        // unreachable from the current one; this shows the error dialog instead of
                        // crashing.
                        errorMessage.value = "Başarısız"
                        setShowError(true)
                    }
                }, rememberMe)
            }
    }

    //signs in with the Google account the sign in launcher returned
    fun googleSignIn(result: ActivityResult) {
        try {
            val account = GoogleSignIn.getSignedInAccountFromIntent(result.data).getResult(ApiException::class.java)
            setShowLoading(true)
            authViewModel.viewModelScope.launch {
                googleLoginCoroutine(authViewModel, account, LoginResultHandler(this@LoginFragment) as (Boolean, String) -> Unit)
            }
        } catch (e: ApiException) {
            // the account picker was closed or failed; the screen stays as it is
        }
    }

    //registers with the Google account the register launcher returned
    fun googleRegister(result: ActivityResult) {
        try {
            val account = GoogleSignIn.getSignedInAccountFromIntent(result.data).getResult(ApiException::class.java)
            setShowLoading(true)
            authViewModel.viewModelScope.launch {
                RegisterWithGoogleSuspend(authViewModel, account, LoginErrorHandler(this@LoginFragment) as (Boolean, String) -> Unit)
            }
        } catch (e: ApiException) {
            // the account picker was closed or failed; the screen stays as it is
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //user managing
        userViewModel.registrationUserState.observe(this, Observer {
            setShowLoading(it.isLoading)
            if(it.error.isNotEmpty()){
                errorMessage.value = "Başarısız!"
                setShowError(true)
            }
        })
        // Both launchers must be registered in onCreate; registering after the fragment is started
        // throws.
        signInLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()){
                googleSignIn(it)
        }

        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()){
            // The register result takes its own handler, which expects an email not yet in use.
            googleRegister(it)
        }

        //create callback manager
        facebookCallbackManager = CallbackManager.Factory.create()
        //handle facebook login results
        LoginManager.getInstance().registerCallback(facebookCallbackManager, FacebookLoginCallback(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext(),null,0).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setContent {
                NordatroTheme {
                    LoginScreenContent(this@LoginFragment)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back from another screen re-checks the signed-in user and
        // may navigate away again.
        checkCurrentUser()
    }

    //the fragment's members as the Java actions and handlers reach them
    companion object {
        @JvmStatic
        fun getGoogleSignInClient(fragment: LoginFragment): GoogleSignInClient = fragment.googleSignInClient

        @JvmStatic
        fun updateShowError(fragment: LoginFragment, visible: Boolean) = fragment.setShowError(visible)

        @JvmStatic
        fun updateShowLoading(fragment: LoginFragment, visible: Boolean) = fragment.setShowLoading(visible)
    }
}

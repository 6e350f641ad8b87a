/*
 * Hosts the login screen, a layout that must contain the navigation host fragment container. The
 * view model and ConnectivityManager are resolved lazily from Koin through the helper lambdas.
 * onCreate resolves both, registers the view model's network callback and inflates the layout, and
 * onDestroy unregisters that same callback.
 */
package com.nordatro.nordatro.presentation.login;

import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import com.nordatro.nordatro.R;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import vm.LoginViewModel;

/**
 * Основная Activity, которая служит контейнером для содержимого экрана Login - {@link R.id#loginNavHostFragmentView}
 */
public final class LoginActivity extends AppCompatActivity {

    /**
     * Модуль получения информации о текущем Интернет соединении
     */
    public final kotlin.Lazy connectivityManager;
    /**
     * ViewModel экрана Login с основной логикой
     */
    public final kotlin.Lazy viewModel;

    public LoginActivity() {
        super();
        ViewModelOwnerFactory ownerFactory = new ViewModelOwnerFactory(this);
        // первый аргумент lazy — режим потокобезопасности
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LoginViewModelLazy(this, null, ownerFactory, null));
        this.connectivityManager = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ConnectivityManagerLazy(this, null, null));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Night mode and the theme are set before super.onCreate so the window and the first
        // inflated views use them.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        final LoginViewModel viewModel = this.getLoginViewModel();
        final ConnectivityManager connectivityManager = this.getConnectivityManager();
        // The callback is registered once here and unregistered in onDestroy.
        connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().build(), viewModel.getNetworkCallback());
        final View root = this.getLayoutInflater().inflate(R.layout.activity_login, null, false);
        final int i = R.id.loginNavHostFragmentView;
        final FragmentContainerView loginNavHostFragmentView = ViewBindings.findChildViewById(root, i);
        if (loginNavHostFragmentView == null) {
            final String resourceName = root.getResources().getResourceName(i);
            final String message = "Missing required view with ID: ".concat(resourceName);
            // This fails before the layout is shown, with the full resource name in the message,
            // e.g. "Missing required view with ID: <package>:id/loginNavHostFragmentView".
            throw new NullPointerException(message);
        }
        setContentView((ConstraintLayout) root);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        final LoginViewModel viewModel = this.getLoginViewModel();
        final ConnectivityManager connectivityManager = this.getConnectivityManager();
        // getNetworkCallback must return the instance registered in onCreate, because
        // ConnectivityManager throws IllegalArgumentException for a callback it does not know.
        connectivityManager.unregisterNetworkCallback(viewModel.getNetworkCallback());
    }

    public final LoginViewModel getLoginViewModel() {
        return (LoginViewModel) this.viewModel.getValue();
    }

    public final ConnectivityManager getConnectivityManager() {
        return (ConnectivityManager) this.connectivityManager.getValue();
    }
}

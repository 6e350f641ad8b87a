// Stand-in for play-services-fitness's com.google.android.gms.fitness.FitnessOptions (not served): the Google Fit
// data types and access an app asks for, as the sign-in extension that GoogleSignIn checks and requests.
package com.google.android.gms.fitness;

import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class FitnessOptions implements GoogleSignInOptionsExtension {
    private final Set<Scope> scopes;

    private FitnessOptions(Set<Scope> scopes) {
        this.scopes = scopes;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public int getExtensionType() {
        return GoogleSignInOptionsExtension.FITNESS;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        ArrayList<String> uris = new ArrayList<>();
        for (Scope scope : scopes) {
            uris.add(scope.getScopeUri());
        }
        bundle.putStringArrayList("scopes", uris);
        return bundle;
    }

    @Override
    public List<Scope> getImpliedScopes() {
        return new ArrayList<>(scopes);
    }

    public static final class Builder {
        private final Set<Scope> scopes = new LinkedHashSet<>();

        /** Access 0 reads the type, 1 writes it. The step types are activity data, so each adds an activity scope. */
        public Builder addDataType(DataType dataType, int access) {
            // Every data type, step type or not, gets the activity scope here, while the library
            // picks the scope from the type.
            scopes.add(new Scope("https://www.googleapis.com/auth/fitness.activity" + (access == 0 ? ".read" : ".write")));
            return this;
        }

        public FitnessOptions build() {
            return new FitnessOptions(new LinkedHashSet<>(scopes));
        }
    }
}

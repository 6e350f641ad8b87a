/*
 * Handles the image picker's activity result. On success it stores the returned URI in shared
 * state, raises the uploading flag, and starts an UploadProfileImageTask coroutine in the view
 * model's scope. The task gets the user's uid, document id and commercial flag, plus a
 * ResetFlagAction that lowers the uploading flag when it is invoked. Any other result code leaves
 * all state untouched.
 */
package app.compose.ui;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import com.nordatro.domain.user.entities.NordatroUser;

import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ImageResultHandler extends Lambda implements Function1 {
    public final NordatroUser user;
    public final MutableState<Uri> imageUri;
    public final MutableState<Boolean> uploading;
    public final EditProfileState viewModel;

    public Object invoke(Object result) {
        this.invoke((ActivityResult) result);
        return Unit.INSTANCE;
    }

    public final void invoke(ActivityResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // -1 is Activity.RESULT_OK
        if (it.getResultCode() == -1) {
            MutableState<Uri> imageUriState = this.imageUri;
            Intent data = it.getData();
            // If a success result has no data intent or no URI, checkNotNull below throws instead
            // of storing null.
            Uri pickedUri = data != null ? data.getData() : null;
            Intrinsics.checkNotNull(pickedUri);
            imageUriState.setValue(pickedUri);
            if ((Uri) this.imageUri.getValue() != null) {
                // The flag is raised before the launch, so any reader sees true for the whole
                // upload until ResetFlagAction sets it back to false.
                this.uploading.setValue(Boolean.TRUE);
                EditProfileState model = this.viewModel;
                Uri uri = (Uri) this.imageUri.getValue();
                Intrinsics.checkNotNull(uri);
                String uid = this.user.getUid();
                String docId = this.user.getDocId();
                boolean commercialUser = this.user.getCommercialUser();
                ResetFlagAction onUploadDone = new ResetFlagAction(this.uploading);
                Objects.requireNonNull(model);
                Intrinsics.checkNotNullParameter(uid, "uid");
                Intrinsics.checkNotNullParameter(docId, "docId");
                // The task is launched with the default start mode in viewModelScope, so its
                // lifetime follows the view model and not this callback.
                BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new UploadProfileImageTask(model, uri, uid, docId, commercialUser, onUploadDone, null));
            }
        }

    }

    public ImageResultHandler(EditProfileState viewModel, NordatroUser user, MutableState<Uri> imageUri, MutableState<Boolean> uploading) {
        super(1);
        this.viewModel = viewModel;
        this.user = user;
        this.imageUri = imageUri;
        this.uploading = uploading;
    }
}

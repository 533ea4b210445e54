/*
 * Gives direct access to the item_video_photo layout: its ConstraintLayout root and two
 * ImageViews, btnPlayPause and imgPreview. inflate produces the tree and passes it to bind, which
 * looks up btnPlayPause before imgPreview. bind returns the binding only when both resolve;
 * otherwise it throws naming the first absent id.
 */
package ralretia.tech.hidegallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ralretia.tech.hidegallery.R;

public final class ItemVideoPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnPlayPause;

  @NonNull
  public final ImageView imgPreview;

  private ItemVideoPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnPlayPause, @NonNull ImageView imgPreview) {
    this.rootView = rootView;
    this.btnPlayPause = btnPlayPause;
    this.imgPreview = imgPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form leaves the root without a parent, so it is neither attached nor given
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoPhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If both ids are absent, the message names btnPlayPause, since the lookups run in a fixed
    // order and stop at the first failure.
    missingId: {
      id = R.id.btnPlayPause;
      ImageView btnPlayPause = rootView.findViewById(id);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = R.id.imgPreview;
      ImageView imgPreview = rootView.findViewById(id);
      if (imgPreview == null) {
        break missingId;
      }

      return new ItemVideoPhotoBinding((ConstraintLayout) rootView, btnPlayPause, imgPreview);
    }
    // getResourceName produces the resource name of the failing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

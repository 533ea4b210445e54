/*
 * Holds typed references to the video tutorial dialog's layout, which is a ConstraintLayout root
 * holding one PlayerView and two TextViews. Callers either inflate the layout through one of the
 * two inflate methods, which both end in bind, or pass an already inflated view to bind directly.
 * bind looks up each child by ID and builds the instance only when all three exist, so every
 * public field is non-null once an instance exists.
 */
package ralretia.tech.hidegallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import ralretia.tech.hidegallery.R;

public final class DialogVideoTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView tvGotItSetApp;

  @NonNull
  public final TextView tvQuest;

  private DialogVideoTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerView playerView, @NonNull TextView tvGotItSetApp,
      @NonNull TextView tvQuest) {
    this.rootView = rootView;
    this.playerView = playerView;
    this.tvGotItSetApp = tvGotItSetApp;
    this.tvQuest = tvQuest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent. A given parent still supplies layout params, and attaching is done by hand below so
    // that bind sees the same root either way.
    View root = inflater.inflate(R.layout.dialog_video_tutorial, parent, false);
    // An attachToParent of true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoTutorialBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.playerView;
      PlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.tvGotItSetApp;
      TextView tvGotItSetApp = rootView.findViewById(id);
      if (tvGotItSetApp == null) {
        break missingId;
      }

      id = R.id.tvQuest;
      TextView tvQuest = rootView.findViewById(id);
      if (tvQuest == null) {
        break missingId;
      }

      return new DialogVideoTutorialBinding((ConstraintLayout) rootView, playerView, tvGotItSetApp,
          tvQuest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

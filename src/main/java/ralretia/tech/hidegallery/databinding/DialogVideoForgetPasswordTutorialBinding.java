/*
 * Binds the dialog_video_forget_password_tutorial layout, which holds an ExoPlayer PlayerView
 * alongside three TextViews. inflate creates the tree and calls bind, which requires all four ids
 * and stores them with the root, cast to ConstraintLayout, in final fields. The class only exposes
 * the PlayerView and sets up no player.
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

public final class DialogVideoForgetPasswordTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView tvGotItSetApp;

  @NonNull
  public final TextView tvQuest;

  @NonNull
  public final TextView tvTutorial;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private DialogVideoForgetPasswordTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerView playerView, @NonNull TextView tvGotItSetApp, @NonNull TextView tvQuest,
      @NonNull TextView tvTutorial) {
    this.rootView = rootView;
    this.playerView = playerView;
    this.tvGotItSetApp = tvGotItSetApp;
    this.tvQuest = tvQuest;
    this.tvTutorial = tvTutorial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoForgetPasswordTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoForgetPasswordTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation, so bind receives the layout's own root; attaching follows through
    // addView when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_video_forget_password_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoForgetPasswordTutorialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // playerView is checked first; if it is missing, id stays R.id.playerView and none of the
    // TextViews are looked up.
    missingId: {
      id = R.id.playerView;
      // The generic findViewById casts to PlayerView at this assignment, so a view of another
      // class under this id throws ClassCastException, not the missing-view NullPointerException.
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

      id = R.id.tvTutorial;
      TextView tvTutorial = rootView.findViewById(id);
      if (tvTutorial == null) {
        break missingId;
      }

      return new DialogVideoForgetPasswordTutorialBinding((ConstraintLayout) rootView, playerView,
          tvGotItSetApp, tvQuest, tvTutorial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

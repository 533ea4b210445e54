/*
 * Binds the views of the fragment_preview_video layout, including an ExoPlayer PlayerView and an
 * AppCompatSeekBar, to typed final fields. inflate builds the view tree and passes its root to
 * bind. bind resolves ten IDs in order and throws a NullPointerException naming the first one that
 * is absent; otherwise it hands all the views to the private constructor. No nested binding is
 * involved, so every field is a plain view.
 */
package ralretia.tech.hidegallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import ralretia.tech.hidegallery.R;

/**
 * Final class with a private constructor, so instances exist only through bind, and each one stays
 * tied to a single view tree.
 */
public final class FragmentPreviewVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnPlayPause;

  @NonNull
  public final ImageView btnRotateScreen;

  @NonNull
  public final ConstraintLayout groupController;

  /**
   * PlayerView comes from the ExoPlayer UI library. This binding only holds the reference and
   * never attaches a player to it.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final AppCompatSeekBar seekTime;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvTimeCurrent;

  @NonNull
  public final TextView tvTimeDuration;

  /**
   * Typed as plain View, so any view class declared under R.id.viewContent satisfies bind.
   */
  @NonNull
  public final View viewContent;

  private FragmentPreviewVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView btnPlayPause,
      @NonNull ImageView btnRotateScreen, @NonNull ConstraintLayout groupController,
      @NonNull PlayerView playerView, @NonNull AppCompatSeekBar seekTime,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvTimeCurrent,
      @NonNull TextView tvTimeDuration, @NonNull View viewContent) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnPlayPause = btnPlayPause;
    this.btnRotateScreen = btnRotateScreen;
    this.groupController = groupController;
    this.playerView = playerView;
    this.seekTime = seekTime;
    this.toolbar = toolbar;
    this.tvTimeCurrent = tvTimeCurrent;
    this.tvTimeDuration = tvTimeDuration;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false, so the returned view is the layout root rather than the
   * parent, then attaches it manually if asked. A null parent combined with attachToParent true
   * makes addView throw NullPointerException.
   */
  @NonNull
  public static FragmentPreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_preview_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewVideoBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that after a break it names the ID whose view was not found.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnPlayPause;
      ImageView btnPlayPause = rootView.findViewById(id);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = R.id.btnRotateScreen;
      ImageView btnRotateScreen = rootView.findViewById(id);
      if (btnRotateScreen == null) {
        break missingId;
      }

      id = R.id.groupController;
      ConstraintLayout groupController = rootView.findViewById(id);
      if (groupController == null) {
        break missingId;
      }

      // If the view under R.id.playerView is not a PlayerView, this assignment throws
      // ClassCastException, and bind does not catch it.
      id = R.id.playerView;
      PlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.seekTime;
      AppCompatSeekBar seekTime = rootView.findViewById(id);
      if (seekTime == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTimeCurrent;
      TextView tvTimeCurrent = rootView.findViewById(id);
      if (tvTimeCurrent == null) {
        break missingId;
      }

      id = R.id.tvTimeDuration;
      TextView tvTimeDuration = rootView.findViewById(id);
      if (tvTimeDuration == null) {
        break missingId;
      }

      id = R.id.viewContent;
      View viewContent = rootView.findViewById(id);
      if (viewContent == null) {
        break missingId;
      }

      // All ten views were found; the root cast still requires a ConstraintLayout root.
      return new FragmentPreviewVideoBinding((ConstraintLayout) rootView, btnBack, btnPlayPause,
          btnRotateScreen, groupController, playerView, seekTime, toolbar, tvTimeCurrent,
          tvTimeDuration, viewContent);
    }
    // If seekTime were absent, the first five lookups would pass and id would stay at
    // R.id.seekTime, so that ID's resource name would end the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

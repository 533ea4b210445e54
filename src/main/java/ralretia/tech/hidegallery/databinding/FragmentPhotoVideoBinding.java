/*
 * Binds the views of the fragment_photo_video layout to typed final fields. inflate creates the
 * view tree and hands it to bind; bind resolves each required ID under the root, then the private
 * constructor stores the views. The view under includeLoading is wrapped in a
 * LayoutLoadingImportBinding, so its inner views are reached through that nested binding rather
 * than through this class. A missing ID stops binding with a NullPointerException naming the first
 * absent view.
 */
package ralretia.tech.hidegallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import ralretia.tech.hidegallery.R;

/**
 * Instances come only from bind, and every public field refers to a view found under the root that
 * getRoot returns.
 */
public final class FragmentPhotoVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ConstraintLayout btnDelete;

  @NonNull
  public final ConstraintLayout btnInfo;

  @NonNull
  public final ConstraintLayout btnMove;

  @NonNull
  public final ConstraintLayout btnShare;

  @NonNull
  public final TextView btnUnlock;

  @NonNull
  public final FrameLayout groupDialog;

  @NonNull
  public final ImageView imageView;

  /**
   * Holds the nested binding built from the view under R.id.includeLoading, not that view itself.
   */
  @NonNull
  public final LayoutLoadingImportBinding includeLoading;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ViewPager2 vpMedia;

  private FragmentPhotoVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomBar, @NonNull ConstraintLayout btnDelete,
      @NonNull ConstraintLayout btnInfo, @NonNull ConstraintLayout btnMove,
      @NonNull ConstraintLayout btnShare, @NonNull TextView btnUnlock,
      @NonNull FrameLayout groupDialog, @NonNull ImageView imageView,
      @NonNull LayoutLoadingImportBinding includeLoading, @NonNull ConstraintLayout toolbar,
      @NonNull ViewPager2 vpMedia) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.btnDelete = btnDelete;
    this.btnInfo = btnInfo;
    this.btnMove = btnMove;
    this.btnShare = btnShare;
    this.btnUnlock = btnUnlock;
    this.groupDialog = groupDialog;
    this.imageView = imageView;
    this.includeLoading = includeLoading;
    this.toolbar = toolbar;
    this.vpMedia = vpMedia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller must attach getRoot wherever it is needed.
   */
  @NonNull
  public static FragmentPhotoVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so bind gets the layout root rather than the parent. Calling with
   * attachToParent true and a null parent makes addView throw NullPointerException.
   */
  @NonNull
  public static FragmentPhotoVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_photo_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoVideoBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up, so the error path after the labeled block can name
    // the view that was missing.
    int id;
    missingId: {
      id = R.id.bottomBar;
      LinearLayout bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      ConstraintLayout btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnInfo;
      ConstraintLayout btnInfo = rootView.findViewById(id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btnMove;
      ConstraintLayout btnMove = rootView.findViewById(id);
      if (btnMove == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ConstraintLayout btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnUnlock;
      TextView btnUnlock = rootView.findViewById(id);
      if (btnUnlock == null) {
        break missingId;
      }

      id = R.id.groupDialog;
      FrameLayout groupDialog = rootView.findViewById(id);
      if (groupDialog == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // Only the presence of the included view is checked here. Its children are resolved by
      // LayoutLoadingImportBinding.bind, which runs before toolbar and vpMedia are looked up.
      id = R.id.includeLoading;
      View includeLoading = rootView.findViewById(id);
      if (includeLoading == null) {
        break missingId;
      }
      LayoutLoadingImportBinding binding_includeLoading = LayoutLoadingImportBinding.bind(includeLoading);

      id = R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vpMedia;
      ViewPager2 vpMedia = rootView.findViewById(id);
      if (vpMedia == null) {
        break missingId;
      }

      // Reached only when all eleven lookups have succeeded; the cast still requires the layout
      // root to be a ConstraintLayout.
      return new FragmentPhotoVideoBinding((ConstraintLayout) rootView, bottomBar, btnDelete,
          btnInfo, btnMove, btnShare, btnUnlock, groupDialog, imageView, binding_includeLoading,
          toolbar, vpMedia);
    }
    // For instance, a layout without btnShare leaves id at R.id.btnShare, and that ID's resource
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

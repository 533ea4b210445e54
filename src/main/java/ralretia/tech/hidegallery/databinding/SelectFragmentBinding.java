/*
 * Binds the root of select_fragment to typed references for its children, including two included
 * layouts that are wrapped in their own binding classes. inflate builds the tree and calls bind,
 * which looks up each id under the root in a fixed order. For an included layout, bind first finds
 * that layout's root by its include id and then hands it to the nested binding's bind, which
 * resolves the inner children. A missing top-level view throws here with its name. A missing child
 * inside the included loading layout makes LayoutLoadingImportBinding.bind throw instead. Only a
 * fully resolved tree produces a binding, and the root must be a ConstraintLayout.
 */
package ralretia.tech.hidegallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ralretia.tech.hidegallery.R;

public final class SelectFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, since bind gets it by casting the root rather than by
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final FrameLayout flAds;

  @NonNull
  public final FrameLayout groupDialog;

  @NonNull
  public final ImageView imvCancel;

  /**
   * This is a nested binding, not a view; its getRoot is the included layout's root, and its
   * fields point at views inside that included subtree.
   */
  @NonNull
  public final LayoutLoadingImportBinding includeLoading;

  /**
   * This is a nested binding built by LayoutAdsBannerCustomBinding.bind from the view found under
   * the rlAds id.
   */
  @NonNull
  public final LayoutAdsBannerCustomBinding rlAds;

  @NonNull
  public final RecyclerView rvFolderSelect;

  @NonNull
  public final TabLayout tbCategory;

  @NonNull
  public final TextView tvImport;

  @NonNull
  public final TextView tvNameFolder;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View viewClickFolder;

  @NonNull
  public final ViewPager2 vpSelect;

  private SelectFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull FrameLayout flAds,
      @NonNull FrameLayout groupDialog, @NonNull ImageView imvCancel,
      @NonNull LayoutLoadingImportBinding includeLoading, @NonNull LayoutAdsBannerCustomBinding rlAds,
      @NonNull RecyclerView rvFolderSelect, @NonNull TabLayout tbCategory,
      @NonNull TextView tvImport, @NonNull TextView tvNameFolder, @NonNull View vBottom,
      @NonNull View viewClickFolder, @NonNull ViewPager2 vpSelect) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.flAds = flAds;
    this.groupDialog = groupDialog;
    this.imvCancel = imvCancel;
    this.includeLoading = includeLoading;
    this.rlAds = rlAds;
    this.rvFolderSelect = rvFolderSelect;
    this.tbCategory = tbCategory;
    this.tvImport = tvImport;
    this.tvNameFolder = tvNameFolder;
    this.vBottom = vBottom;
    this.viewClickFolder = viewClickFolder;
    this.vpSelect = vpSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below, so a null parent with
    // attachToParent set to true is not supported.
    View root = inflater.inflate(R.layout.select_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    ConstraintLayout clParent = (ConstraintLayout) rootView;

    int id;
    // Lookups run in declaration order from flAds to vpSelect, and the first null breaks out with
    // id set to that view.
    missingId: {
      id = R.id.flAds;
      FrameLayout flAds = rootView.findViewById(id);
      if (flAds == null) {
        break missingId;
      }

      id = R.id.groupDialog;
      FrameLayout groupDialog = rootView.findViewById(id);
      if (groupDialog == null) {
        break missingId;
      }

      id = R.id.imvCancel;
      ImageView imvCancel = rootView.findViewById(id);
      if (imvCancel == null) {
        break missingId;
      }

      id = R.id.includeLoading;
      // This lookup is typed as plain View because it only locates the included layout's root; the
      // nested bind then casts it and resolves its own children.
      View includeLoading = rootView.findViewById(id);
      if (includeLoading == null) {
        break missingId;
      }
      // The nested bind searches only from includeLoading, so its ivIcon, tvNo and tvSetapp are
      // resolved inside the included layout. A missing inner child throws from that bind, naming
      // the inner id rather than includeLoading.
      LayoutLoadingImportBinding binding_includeLoading = LayoutLoadingImportBinding.bind(includeLoading);

      id = R.id.rlAds;
      View rlAds = rootView.findViewById(id);
      if (rlAds == null) {
        break missingId;
      }
      // As with includeLoading, any failure while binding the inner views is raised from the
      // nested bind, not from the break and throw in this method.
      LayoutAdsBannerCustomBinding binding_rlAds = LayoutAdsBannerCustomBinding.bind(rlAds);

      id = R.id.rvFolderSelect;
      RecyclerView rvFolderSelect = rootView.findViewById(id);
      if (rvFolderSelect == null) {
        break missingId;
      }

      id = R.id.tbCategory;
      TabLayout tbCategory = rootView.findViewById(id);
      if (tbCategory == null) {
        break missingId;
      }

      id = R.id.tvImport;
      TextView tvImport = rootView.findViewById(id);
      if (tvImport == null) {
        break missingId;
      }

      id = R.id.tvNameFolder;
      TextView tvNameFolder = rootView.findViewById(id);
      if (tvNameFolder == null) {
        break missingId;
      }

      id = R.id.vBottom;
      View vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.viewClickFolder;
      View viewClickFolder = rootView.findViewById(id);
      if (viewClickFolder == null) {
        break missingId;
      }

      id = R.id.vpSelect;
      ViewPager2 vpSelect = rootView.findViewById(id);
      if (vpSelect == null) {
        break missingId;
      }

      // This is reached only after every top-level lookup and both nested binds succeeded, so all
      // fourteen fields are set.
      return new SelectFragmentBinding((ConstraintLayout) rootView, clParent, flAds, groupDialog,
          imvCancel, binding_includeLoading, binding_rlAds, rvFolderSelect, tbCategory, tvImport,
          tvNameFolder, vBottom, viewClickFolder, vpSelect);
    }
    // This line is reached only through a break, which happens only for top-level ids; the message
    // names the missing top-level view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

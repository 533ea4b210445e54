/*
 * Gives the album fragment typed access to the views its layout declares: buttons, guide overlays,
 * import controls, toolbars, a RecyclerView, an ad container and two included sub-layouts. inflate
 * builds the layout and passes its root to bind. bind looks up each child by ID in a fixed order,
 * wraps the two included layouts in their own binding classes, and reuses the root itself as
 * clParent. Construction happens only after every lookup succeeds, so a returned instance has no
 * null field, and the first absent ID aborts the whole bind with an exception naming it.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tuann.floatingactionbuttonexpandable.FloatingActionButtonExpandable;

import ralretia.tech.hidegallery.R;

public final class FragmentAblumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnDelete;

  @NonNull
  public final ConstraintLayout btnMove;

  @NonNull
  public final ConstraintLayout btnShare;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clGuide;

  @NonNull
  public final ConstraintLayout clGuide3;

  @NonNull
  public final ConstraintLayout clImport;

  /**
   * This is the same object as the root returned by getRoot, not a separate child; bind assigns
   * the root view here without a lookup.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final FrameLayout clUndo;

  @NonNull
  public final FloatingActionButtonExpandable fbImport;

  @NonNull
  public final FrameLayout groupDialog;

  @NonNull
  public final RoundedImageView imvItem;

  /**
   * Holds a binding for an included layout rather than a view. Its own fields reach the views
   * inside that layout, and it is built from the view found under R.id.includeLoading.
   */
  @NonNull
  public final LayoutLoadingImportBinding includeLoading;

  /**
   * Like includeLoading, this is a nested binding built from the view found under
   * R.id.includeSelect.
   */
  @NonNull
  public final LayoutSelectAlbumBinding includeSelect;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivGallary;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final ImageView ivGuide3;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final FrameLayout layoutAd;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final LinearLayout lnCamera;

  @NonNull
  public final LinearLayout lnGallary;

  @NonNull
  public final LinearLayout lnVideo;

  @NonNull
  public final RecyclerView rvParent;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final Toolbar toolBarChooseGuide;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvGuide3;

  @NonNull
  public final TextView tvNameAlbum;

  @NonNull
  public final TextView tvOnly;

  @NonNull
  public final TextView viewLoadingAds;

  private FragmentAblumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnDelete, @NonNull ConstraintLayout btnMove,
      @NonNull ConstraintLayout btnShare, @NonNull ConstraintLayout clEmpty,
      @NonNull ConstraintLayout clGuide, @NonNull ConstraintLayout clGuide3,
      @NonNull ConstraintLayout clImport, @NonNull ConstraintLayout clParent,
      @NonNull FrameLayout clUndo, @NonNull FloatingActionButtonExpandable fbImport,
      @NonNull FrameLayout groupDialog, @NonNull RoundedImageView imvItem,
      @NonNull LayoutLoadingImportBinding includeLoading,
      @NonNull LayoutSelectAlbumBinding includeSelect, @NonNull ImageView ivBack,
      @NonNull ImageView ivCamera, @NonNull ImageView ivGallary, @NonNull ImageView ivGuide,
      @NonNull ImageView ivGuide3, @NonNull ImageView ivImage, @NonNull ImageView ivMore,
      @NonNull ImageView ivVideo, @NonNull FrameLayout layoutAd, @NonNull LinearLayout llSelect,
      @NonNull LinearLayout lnCamera, @NonNull LinearLayout lnGallary,
      @NonNull LinearLayout lnVideo, @NonNull RecyclerView rvParent, @NonNull Toolbar toolBar,
      @NonNull Toolbar toolBarChooseGuide, @NonNull TextView tvGuide, @NonNull TextView tvGuide3,
      @NonNull TextView tvNameAlbum, @NonNull TextView tvOnly, @NonNull TextView viewLoadingAds) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnMove = btnMove;
    this.btnShare = btnShare;
    this.clEmpty = clEmpty;
    this.clGuide = clGuide;
    this.clGuide3 = clGuide3;
    this.clImport = clImport;
    this.clParent = clParent;
    this.clUndo = clUndo;
    this.fbImport = fbImport;
    this.groupDialog = groupDialog;
    this.imvItem = imvItem;
    this.includeLoading = includeLoading;
    this.includeSelect = includeSelect;
    this.ivBack = ivBack;
    this.ivCamera = ivCamera;
    this.ivGallary = ivGallary;
    this.ivGuide = ivGuide;
    this.ivGuide3 = ivGuide3;
    this.ivImage = ivImage;
    this.ivMore = ivMore;
    this.ivVideo = ivVideo;
    this.layoutAd = layoutAd;
    this.llSelect = llSelect;
    this.lnCamera = lnCamera;
    this.lnGallary = lnGallary;
    this.lnVideo = lnVideo;
    this.rvParent = rvParent;
    this.toolBar = toolBar;
    this.toolBarChooseGuide = toolBarChooseGuide;
    this.tvGuide = tvGuide;
    this.tvGuide3 = tvGuide3;
    this.tvNameAlbum = tvNameAlbum;
    this.tvOnly = tvOnly;
    this.viewLoadingAds = viewLoadingAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAblumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAblumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching afterwards keeps the return value as the layout root instead of
    // parent, so bind and clParent always receive the fragment layout's own ConstraintLayout.
    // parent still provides the layout params.
    View root = inflater.inflate(R.layout.fragment_ablum, parent, false);
    if (attachToParent) {
      // Precondition: an attachToParent of true needs a non-null parent, otherwise this addView
      // call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAblumBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Checks run top to bottom, and the first null breaks out with id still set to that lookup's
    // ID; later views are never searched. For instance, if btnShare is missing, btnDelete and
    // btnMove are found, id equals R.id.btnShare at the break, and the exception names btnShare
    // even if clEmpty is also missing.
    missingId: {
      id = R.id.btnDelete;
      // findViewById searches the root and its descendants and returns the first view it meets
      // with that ID, so if the ID appears twice in the layout, whichever comes first in that
      // search is bound.
      ConstraintLayout btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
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

      id = R.id.clEmpty;
      ConstraintLayout clEmpty = rootView.findViewById(id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.clGuide;
      ConstraintLayout clGuide = rootView.findViewById(id);
      if (clGuide == null) {
        break missingId;
      }

      id = R.id.clGuide3;
      ConstraintLayout clGuide3 = rootView.findViewById(id);
      if (clGuide3 == null) {
        break missingId;
      }

      id = R.id.clImport;
      ConstraintLayout clImport = rootView.findViewById(id);
      if (clImport == null) {
        break missingId;
      }

      // There is no lookup and no change to id here: clParent is the root view itself, cast to
      // ConstraintLayout. This step cannot fail with a missing ID, though a root of another type
      // throws ClassCastException.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.clUndo;
      FrameLayout clUndo = rootView.findViewById(id);
      if (clUndo == null) {
        break missingId;
      }

      id = R.id.fbImport;
      FloatingActionButtonExpandable fbImport = rootView.findViewById(id);
      if (fbImport == null) {
        break missingId;
      }

      id = R.id.groupDialog;
      FrameLayout groupDialog = rootView.findViewById(id);
      if (groupDialog == null) {
        break missingId;
      }

      id = R.id.imvItem;
      RoundedImageView imvItem = rootView.findViewById(id);
      if (imvItem == null) {
        break missingId;
      }

      id = R.id.includeLoading;
      // Only the included view's presence is checked here; the views inside it are resolved by the
      // bind call that follows.
      View includeLoading = rootView.findViewById(id);
      if (includeLoading == null) {
        break missingId;
      }
      // Delegates to LayoutLoadingImportBinding.bind, so any check of the views inside the
      // included layout happens in that class, not through this block's id.
      LayoutLoadingImportBinding binding_includeLoading = LayoutLoadingImportBinding.bind(includeLoading);

      id = R.id.includeSelect;
      View includeSelect = rootView.findViewById(id);
      if (includeSelect == null) {
        break missingId;
      }
      // Uses the same two-step pattern as includeLoading: a presence check above, then the inner
      // views are resolved by LayoutSelectAlbumBinding.bind.
      LayoutSelectAlbumBinding binding_includeSelect = LayoutSelectAlbumBinding.bind(includeSelect);

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      ImageView ivCamera = rootView.findViewById(id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivGallary;
      ImageView ivGallary = rootView.findViewById(id);
      if (ivGallary == null) {
        break missingId;
      }

      id = R.id.ivGuide;
      ImageView ivGuide = rootView.findViewById(id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.ivGuide3;
      ImageView ivGuide3 = rootView.findViewById(id);
      if (ivGuide3 == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.layoutAd;
      FrameLayout layoutAd = rootView.findViewById(id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.llSelect;
      LinearLayout llSelect = rootView.findViewById(id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.lnCamera;
      LinearLayout lnCamera = rootView.findViewById(id);
      if (lnCamera == null) {
        break missingId;
      }

      id = R.id.lnGallary;
      LinearLayout lnGallary = rootView.findViewById(id);
      if (lnGallary == null) {
        break missingId;
      }

      id = R.id.lnVideo;
      LinearLayout lnVideo = rootView.findViewById(id);
      if (lnVideo == null) {
        break missingId;
      }

      id = R.id.rvParent;
      RecyclerView rvParent = rootView.findViewById(id);
      if (rvParent == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.toolBarChooseGuide;
      Toolbar toolBarChooseGuide = rootView.findViewById(id);
      if (toolBarChooseGuide == null) {
        break missingId;
      }

      id = R.id.tvGuide;
      TextView tvGuide = rootView.findViewById(id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tvGuide3;
      TextView tvGuide3 = rootView.findViewById(id);
      if (tvGuide3 == null) {
        break missingId;
      }

      id = R.id.tvNameAlbum;
      TextView tvNameAlbum = rootView.findViewById(id);
      if (tvNameAlbum == null) {
        break missingId;
      }

      id = R.id.tvOnly;
      TextView tvOnly = rootView.findViewById(id);
      if (tvOnly == null) {
        break missingId;
      }

      id = R.id.viewLoadingAds;
      TextView viewLoadingAds = rootView.findViewById(id);
      if (viewLoadingAds == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. binding_includeLoading and
      // binding_includeSelect go where the fields expect binding objects, not the raw included
      // views.
      return new FragmentAblumBinding((ConstraintLayout) rootView, btnDelete, btnMove, btnShare,
          clEmpty, clGuide, clGuide3, clImport, clParent, clUndo, fbImport, groupDialog, imvItem,
          binding_includeLoading, binding_includeSelect, ivBack, ivCamera, ivGallary, ivGuide,
          ivGuide3, ivImage, ivMore, ivVideo, layoutAd, llSelect, lnCamera, lnGallary, lnVideo,
          rvParent, toolBar, toolBarChooseGuide, tvGuide, tvGuide3, tvNameAlbum, tvOnly,
          viewLoadingAds);
    }
    // Reached only through a break, so id is the ID of the first absent view. getResourceName
    // turns it into a name of the form package:id/entry for the message, such as the entry
    // btnShare in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException at bind time, not later when a field is
    // used, so no caller ever holds a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

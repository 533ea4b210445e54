/*
 * Gives typed access to every view of the fragment_home layout: containers, icons, labels,
 * toolbars, a RecyclerView, a third-party expandable button and one nested binding. The inflate
 * overloads inflate the layout and call bind. bind looks up 36 required children by ID in field
 * order and wraps the included loading view in its own LayoutLoadingImportBinding. It then passes
 * everything, with the root cast to ConstraintLayout, to the private constructor. Binding stops at
 * the first absent ID with a NullPointerException naming it. Callers then read the public final
 * fields directly, and getRoot yields the top of the tree.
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

import com.tuann.floatingactionbuttonexpandable.FloatingActionButtonExpandable;

import ralretia.tech.hidegallery.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The top of the inflated tree. It is exposed through getRoot and must be a ConstraintLayout, or
   * the cast in bind fails.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDelete;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clGuide;

  @NonNull
  public final ConstraintLayout clImport;

  @NonNull
  public final ConstraintLayout clRename;

  /**
   * Typed to the third-party expandable button class, so the view carrying this ID in the layout
   * must be that class or a subclass.
   */
  @NonNull
  public final FloatingActionButtonExpandable fbImport;

  @NonNull
  public final FrameLayout groupDialog;

  /**
   * Unlike the other fields, this holds a binding object rather than a View; the included views
   * are reached through its own fields.
   */
  @NonNull
  public final LayoutLoadingImportBinding includeLoading;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivGallary;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivRename;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final FrameLayout layoutAd;

  @NonNull
  public final LinearLayout lnCamera;

  @NonNull
  public final LinearLayout lnGallary;

  @NonNull
  public final LinearLayout lnTool;

  @NonNull
  public final LinearLayout lnVideo;

  @NonNull
  public final RecyclerView rcAlbum;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final Toolbar toolBar1;

  @NonNull
  public final Toolbar toolBarChoose;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvImportNow;

  @NonNull
  public final TextView tvNameAlbum;

  @NonNull
  public final TextView tvOnly;

  @NonNull
  public final TextView tvRename;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvUnlock;

  @NonNull
  public final TextView viewLoadingAds;

  /**
   * All 37 arguments are positional, and many share a type. Swapping two ImageViews or two
   * TextViews here, or in bind's call, still compiles but silently wires the wrong views, so the
   * parameter order must match the call in bind exactly.
   */
  private FragmentHomeBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ConstraintLayout clDelete, @NonNull final ConstraintLayout clEmpty,
      @NonNull final ConstraintLayout clGuide, @NonNull final ConstraintLayout clImport,
      @NonNull final ConstraintLayout clRename,
      @NonNull final FloatingActionButtonExpandable fbImport,
      @NonNull final FrameLayout groupDialog,
      @NonNull final LayoutLoadingImportBinding includeLoading, @NonNull final ImageView ivCamera,
      @NonNull final ImageView ivClose, @NonNull final ImageView ivDelete,
      @NonNull final ImageView ivGallary, @NonNull final ImageView ivGuide,
      @NonNull final ImageView ivImage, @NonNull final ImageView ivMore,
      @NonNull final ImageView ivRename, @NonNull final ImageView ivSetting,
      @NonNull final ImageView ivVideo, @NonNull final FrameLayout layoutAd,
      @NonNull final LinearLayout lnCamera, @NonNull final LinearLayout lnGallary,
      @NonNull final LinearLayout lnTool, @NonNull final LinearLayout lnVideo,
      @NonNull final RecyclerView rcAlbum, @NonNull final Toolbar toolBar,
      @NonNull final Toolbar toolBar1, @NonNull final Toolbar toolBarChoose,
      @NonNull final TextView tvDelete, @NonNull final TextView tvGuide,
      @NonNull final TextView tvImportNow, @NonNull final TextView tvNameAlbum,
      @NonNull final TextView tvOnly, @NonNull final TextView tvRename,
      @NonNull final TextView tvSelect, @NonNull final TextView tvUnlock,
      @NonNull final TextView viewLoadingAds) {
    this.rootView = rootView;
    this.clDelete = clDelete;
    this.clEmpty = clEmpty;
    this.clGuide = clGuide;
    this.clImport = clImport;
    this.clRename = clRename;
    this.fbImport = fbImport;
    this.groupDialog = groupDialog;
    this.includeLoading = includeLoading;
    this.ivCamera = ivCamera;
    this.ivClose = ivClose;
    this.ivDelete = ivDelete;
    this.ivGallary = ivGallary;
    this.ivGuide = ivGuide;
    this.ivImage = ivImage;
    this.ivMore = ivMore;
    this.ivRename = ivRename;
    this.ivSetting = ivSetting;
    this.ivVideo = ivVideo;
    this.layoutAd = layoutAd;
    this.lnCamera = lnCamera;
    this.lnGallary = lnGallary;
    this.lnTool = lnTool;
    this.lnVideo = lnVideo;
    this.rcAlbum = rcAlbum;
    this.toolBar = toolBar;
    this.toolBar1 = toolBar1;
    this.toolBarChoose = toolBarChoose;
    this.tvDelete = tvDelete;
    this.tvGuide = tvGuide;
    this.tvImportNow = tvImportNow;
    this.tvNameAlbum = tvNameAlbum;
    this.tvOnly = tvOnly;
    this.tvRename = tvRename;
    this.tvSelect = tvSelect;
    this.tvUnlock = tvUnlock;
    this.viewLoadingAds = viewLoadingAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that was passed to bind, not a copy.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is always false at this call. A non-null parent only shapes layout params, and
    // attaching is done by the addView below. A null parent combined with attachToParent true
    // would make that addView call throw.
    final View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull final View rootView) {
    // id always holds the ID being looked up. Breaking out of the labeled block leaves it at the
    // view that was missing, which the error message after the block then uses.
    int id;
    missingId: {
      // The lookup order matches the field order. When several views are absent, only the first in
      // this sequence is reported, so reordering the lookups changes which ID the error names.
      id = R.id.clDelete;
      final ConstraintLayout clDelete = rootView.findViewById(id);
      if (clDelete == null) {
        break missingId;
      }

      id = R.id.clEmpty;
      final ConstraintLayout clEmpty = rootView.findViewById(id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.clGuide;
      final ConstraintLayout clGuide = rootView.findViewById(id);
      if (clGuide == null) {
        break missingId;
      }

      id = R.id.clImport;
      final ConstraintLayout clImport = rootView.findViewById(id);
      if (clImport == null) {
        break missingId;
      }

      id = R.id.clRename;
      final ConstraintLayout clRename = rootView.findViewById(id);
      if (clRename == null) {
        break missingId;
      }

      id = R.id.fbImport;
      // findViewById's result is cast to the assigned type. A view with this ID that is not the
      // expandable button class raises ClassCastException here instead of the missing-view error.
      final FloatingActionButtonExpandable fbImport = rootView.findViewById(id);
      if (fbImport == null) {
        break missingId;
      }

      id = R.id.groupDialog;
      final FrameLayout groupDialog = rootView.findViewById(id);
      if (groupDialog == null) {
        break missingId;
      }

      id = R.id.includeLoading;
      // Looked up as a plain View because it is not stored directly. It is handed whole to the
      // nested binding's bind.
      final View includeLoading = rootView.findViewById(id);
      if (includeLoading == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Anything it throws therefore surfaces
      // before a missing view further down this list would be reported.
      final LayoutLoadingImportBinding binding_includeLoading = LayoutLoadingImportBinding.bind(includeLoading);

      id = R.id.ivCamera;
      final ImageView ivCamera = rootView.findViewById(id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivClose;
      final ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      final ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivGallary;
      final ImageView ivGallary = rootView.findViewById(id);
      if (ivGallary == null) {
        break missingId;
      }

      id = R.id.ivGuide;
      final ImageView ivGuide = rootView.findViewById(id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.ivImage;
      final ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivMore;
      final ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivRename;
      final ImageView ivRename = rootView.findViewById(id);
      if (ivRename == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      final ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      final ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.layoutAd;
      final FrameLayout layoutAd = rootView.findViewById(id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.lnCamera;
      final LinearLayout lnCamera = rootView.findViewById(id);
      if (lnCamera == null) {
        break missingId;
      }

      id = R.id.lnGallary;
      final LinearLayout lnGallary = rootView.findViewById(id);
      if (lnGallary == null) {
        break missingId;
      }

      id = R.id.lnTool;
      final LinearLayout lnTool = rootView.findViewById(id);
      if (lnTool == null) {
        break missingId;
      }

      id = R.id.lnVideo;
      final LinearLayout lnVideo = rootView.findViewById(id);
      if (lnVideo == null) {
        break missingId;
      }

      id = R.id.rcAlbum;
      final RecyclerView rcAlbum = rootView.findViewById(id);
      if (rcAlbum == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // The variable uses the appcompat Toolbar type, so a platform android.widget.Toolbar
      // carrying this ID would fail the implicit cast. The same applies to toolBar1 and
      // toolBarChoose.
      final Toolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.toolBar1;
      final Toolbar toolBar1 = rootView.findViewById(id);
      if (toolBar1 == null) {
        break missingId;
      }

      id = R.id.toolBarChoose;
      final Toolbar toolBarChoose = rootView.findViewById(id);
      if (toolBarChoose == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      final TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvGuide;
      final TextView tvGuide = rootView.findViewById(id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tvImportNow;
      final TextView tvImportNow = rootView.findViewById(id);
      if (tvImportNow == null) {
        break missingId;
      }

      id = R.id.tvNameAlbum;
      final TextView tvNameAlbum = rootView.findViewById(id);
      if (tvNameAlbum == null) {
        break missingId;
      }

      id = R.id.tvOnly;
      final TextView tvOnly = rootView.findViewById(id);
      if (tvOnly == null) {
        break missingId;
      }

      id = R.id.tvRename;
      final TextView tvRename = rootView.findViewById(id);
      if (tvRename == null) {
        break missingId;
      }

      id = R.id.tvSelect;
      final TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tvUnlock;
      final TextView tvUnlock = rootView.findViewById(id);
      if (tvUnlock == null) {
        break missingId;
      }

      id = R.id.viewLoadingAds;
      final TextView viewLoadingAds = rootView.findViewById(id);
      if (viewLoadingAds == null) {
        break missingId;
      }

      // Reached only after all 36 lookups succeed. The nested binding, not the raw included View,
      // goes in the includeLoading slot.
      return new FragmentHomeBinding((ConstraintLayout) rootView, clDelete, clEmpty, clGuide,
          clImport, clRename, fbImport, groupDialog, binding_includeLoading, ivCamera, ivClose,
          ivDelete, ivGallary, ivGuide, ivImage, ivMore, ivRename, ivSetting, ivVideo, layoutAd,
          lnCamera, lnGallary, lnTool, lnVideo, rcAlbum, toolBar, toolBar1, toolBarChoose, tvDelete,
          tvGuide, tvImportNow, tvNameAlbum, tvOnly, tvRename, tvSelect, tvUnlock, viewLoadingAds);
    }
    // Converts the integer ID left in id into its package:type/name string. The message therefore
    // points at the exact missing view, for example a renamed or deleted tvUnlock.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package ralretia.tech.hidegallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ralretia.tech.hidegallery.R;

public final class DilalogImportCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCreateNewAlbum;

  @NonNull
  public final TextView tvImport;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSetapp;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * references is null.
   */
  private DilalogImportCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCreateNewAlbum, @NonNull TextView tvImport, @NonNull TextView tvOk,
      @NonNull TextView tvSetapp, @NonNull View view) {
    this.rootView = rootView;
    this.tvCreateNewAlbum = tvCreateNewAlbum;
    this.tvImport = tvImport;
    this.tvOk = tvOk;
    this.tvSetapp = tvSetapp;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DilalogImportCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DilalogImportCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dilalog_import_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DilalogImportCameraBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each lookup first stores its ID in id, so when a break leaves the block, id names the view
    // that was not found. For example, if tvOk is absent, the lookups for tvCreateNewAlbum and
    // tvImport succeed, id holds R.id.tvOk, and tvSetapp and view are never searched.
    missingId: {
      id = R.id.tvCreateNewAlbum;
      TextView tvCreateNewAlbum = rootView.findViewById(id);
      if (tvCreateNewAlbum == null) {
        break missingId;
      }

      id = R.id.tvImport;
      TextView tvImport = rootView.findViewById(id);
      if (tvImport == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvSetapp;
      TextView tvSetapp = rootView.findViewById(id);
      if (tvSetapp == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new DilalogImportCameraBinding((ConstraintLayout) rootView, tvCreateNewAlbum,
          tvImport, tvOk, tvSetapp, view);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

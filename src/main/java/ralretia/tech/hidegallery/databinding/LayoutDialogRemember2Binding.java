/*
 * Binds the layout_dialog_remember_2 layout: a ConstraintLayout root and the TextViews tvGotIt,
 * tvQuest and tvSetapp. inflate creates the view tree, and bind resolves the three ids in that
 * order. The binding is constructed only when all are found; an absent id ends in an exception
 * carrying its resource name.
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

import ralretia.tech.hidegallery.R;

public final class LayoutDialogRemember2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGotIt;

  @NonNull
  public final TextView tvQuest;

  @NonNull
  public final TextView tvSetapp;

  private LayoutDialogRemember2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvGotIt, @NonNull TextView tvQuest, @NonNull TextView tvSetapp) {
    this.rootView = rootView;
    this.tvGotIt = tvGotIt;
    this.tvQuest = tvQuest;
    this.tvSetapp = tvSetapp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogRemember2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params, and the view
    // is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogRemember2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added to the parent afterwards.
    // That step requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.layout_dialog_remember_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogRemember2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from here leaves id at the failed lookup. For example, with tvQuest absent, id
    // equals R.id.tvQuest and the throw below names it.
    missingId: {
      id = R.id.tvGotIt;
      TextView tvGotIt = rootView.findViewById(id);
      if (tvGotIt == null) {
        break missingId;
      }

      id = R.id.tvQuest;
      TextView tvQuest = rootView.findViewById(id);
      if (tvQuest == null) {
        break missingId;
      }

      id = R.id.tvSetapp;
      TextView tvSetapp = rootView.findViewById(id);
      if (tvSetapp == null) {
        break missingId;
      }

      return new LayoutDialogRemember2Binding((ConstraintLayout) rootView, tvGotIt, tvQuest,
          tvSetapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the fragment_login layout, so callers can reach them
 * without repeated ID lookups. Callers start at one of the inflate overloads, or at bind when the
 * view is already inflated. Both inflate paths end in bind, which looks up each required ID under
 * the root, fails on the first missing one, and only then calls the private constructor. The view
 * found under rlAds is wrapped in its own LayoutAdsBannerCustomBinding, so its children are
 * reached through that object. All fields are final and set once, so a binding stays tied to the
 * view tree it was built from.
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
import androidx.viewbinding.ViewBinding;

import ralretia.tech.hidegallery.R;
import ralretia.tech.hidegallery.framework.presentation.login.customview.autoTextSize.AutofitTextView;

/**
 * Implements ViewBinding so that shared code can accept any binding and call getRoot on it. The
 * class is final and its constructor private, so bind is the only way to obtain an instance.
 */
public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind fills it by casting the view it receives
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btn0;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final TextView btn3;

  @NonNull
  public final TextView btn4;

  @NonNull
  public final TextView btn5;

  @NonNull
  public final TextView btn6;

  @NonNull
  public final TextView btn7;

  @NonNull
  public final TextView btn8;

  @NonNull
  public final TextView btn9;

  /**
   * btnDel, btnDivide, btnMinus, btnMultiply and btnPlus are typed as ConstraintLayout, not
   * TextView like btn0 to btn9, btnDot and btnEqual, so TextView methods such as setText are not
   * available on them.
   */
  @NonNull
  public final ConstraintLayout btnDel;

  @NonNull
  public final ConstraintLayout btnDivide;

  @NonNull
  public final TextView btnDot;

  @NonNull
  public final TextView btnEqual;

  @NonNull
  public final ConstraintLayout btnMinus;

  @NonNull
  public final ConstraintLayout btnMultiply;

  @NonNull
  public final ConstraintLayout btnPlus;

  @NonNull
  public final ImageView btnQuestion;

  @NonNull
  public final FrameLayout flAds;

  @NonNull
  public final FrameLayout frameEqual;

  @NonNull
  public final ConstraintLayout groupButton;

  @NonNull
  public final FrameLayout groupToast;

  /**
   * Not a raw view: bind wraps the view found under R.id.rlAds in LayoutAdsBannerCustomBinding,
   * and that binding's own fields give access to its children.
   */
  @NonNull
  public final LayoutAdsBannerCustomBinding rlAds;

  /**
   * tvCalculation, tvConfirm and tvResult are typed as the app's AutofitTextView. If the layout
   * declares another view class under these IDs, the assignment in bind throws ClassCastException
   * rather than the missing-view exception.
   */
  @NonNull
  public final AutofitTextView tvCalculation;

  @NonNull
  public final AutofitTextView tvConfirm;

  @NonNull
  public final AutofitTextView tvResult;

  @NonNull
  public final TextView tvSuggestions;

  @NonNull
  public final View viewEqual;

  private FragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btn0,
      @NonNull TextView btn1, @NonNull TextView btn2, @NonNull TextView btn3,
      @NonNull TextView btn4, @NonNull TextView btn5, @NonNull TextView btn6,
      @NonNull TextView btn7, @NonNull TextView btn8, @NonNull TextView btn9,
      @NonNull ConstraintLayout btnDel, @NonNull ConstraintLayout btnDivide, @NonNull TextView btnDot,
      @NonNull TextView btnEqual, @NonNull ConstraintLayout btnMinus,
      @NonNull ConstraintLayout btnMultiply, @NonNull ConstraintLayout btnPlus,
      @NonNull ImageView btnQuestion, @NonNull FrameLayout flAds, @NonNull FrameLayout frameEqual,
      @NonNull ConstraintLayout groupButton, @NonNull FrameLayout groupToast,
      @NonNull LayoutAdsBannerCustomBinding rlAds, @NonNull AutofitTextView tvCalculation,
      @NonNull AutofitTextView tvConfirm, @NonNull AutofitTextView tvResult,
      @NonNull TextView tvSuggestions, @NonNull View viewEqual) {
    this.rootView = rootView;
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.btnDel = btnDel;
    this.btnDivide = btnDivide;
    this.btnDot = btnDot;
    this.btnEqual = btnEqual;
    this.btnMinus = btnMinus;
    this.btnMultiply = btnMultiply;
    this.btnPlus = btnPlus;
    this.btnQuestion = btnQuestion;
    this.flAds = flAds;
    this.frameEqual = frameEqual;
    this.groupButton = groupButton;
    this.groupToast = groupToast;
    this.rlAds = rlAds;
    this.tvCalculation = tvCalculation;
    this.tvConfirm = tvConfirm;
    this.tvResult = tvResult;
    this.tvSuggestions = tvSuggestions;
    this.viewEqual = viewEqual;
  }

  /**
   * Returns the view that bind received, typed as ConstraintLayout; on the inflate paths this is
   * the freshly inflated root of fragment_login.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params derived from a parent and is
   * attached nowhere; the caller must add getRoot to a container itself.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false, so bind receives the layout's own root rather than
   * the parent, then adds the root by hand when asked. parent must be non-null whenever
   * attachToParent is true, or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required ID under rootView in a fixed order. rootView must be the layout's
   * ConstraintLayout root, because the cast to that type happens only after every lookup has
   * succeeded.
   */
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // id is written before each lookup, so when a lookup returns null and breaks out of the
    // labeled block, id still holds the ID that failed.
    int id;
    // Every null check breaks out of this labeled block to the error code below it. The block's
    // only normal exit is the return at its end, so reaching the code after the block always means
    // a view was missing.
    missingId: {
      // For example, if the layout lacked btnDot, the lookups for btn0 through btnDivide would
      // succeed. The break would then leave id equal to R.id.btnDot, and the message would end
      // with that ID's resource name, such as ralretia.tech.hidegallery:id/btnDot.
      id = R.id.btn0;
      TextView btn0 = rootView.findViewById(id);
      if (btn0 == null) {
        break missingId;
      }

      id = R.id.btn1;
      TextView btn1 = rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      TextView btn2 = rootView.findViewById(id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      TextView btn3 = rootView.findViewById(id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn4;
      TextView btn4 = rootView.findViewById(id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.btn5;
      TextView btn5 = rootView.findViewById(id);
      if (btn5 == null) {
        break missingId;
      }

      id = R.id.btn6;
      TextView btn6 = rootView.findViewById(id);
      if (btn6 == null) {
        break missingId;
      }

      id = R.id.btn7;
      TextView btn7 = rootView.findViewById(id);
      if (btn7 == null) {
        break missingId;
      }

      id = R.id.btn8;
      TextView btn8 = rootView.findViewById(id);
      if (btn8 == null) {
        break missingId;
      }

      id = R.id.btn9;
      TextView btn9 = rootView.findViewById(id);
      if (btn9 == null) {
        break missingId;
      }

      id = R.id.btnDel;
      ConstraintLayout btnDel = rootView.findViewById(id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.btnDivide;
      ConstraintLayout btnDivide = rootView.findViewById(id);
      if (btnDivide == null) {
        break missingId;
      }

      id = R.id.btnDot;
      TextView btnDot = rootView.findViewById(id);
      if (btnDot == null) {
        break missingId;
      }

      id = R.id.btnEqual;
      TextView btnEqual = rootView.findViewById(id);
      if (btnEqual == null) {
        break missingId;
      }

      id = R.id.btnMinus;
      ConstraintLayout btnMinus = rootView.findViewById(id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btnMultiply;
      ConstraintLayout btnMultiply = rootView.findViewById(id);
      if (btnMultiply == null) {
        break missingId;
      }

      id = R.id.btnPlus;
      ConstraintLayout btnPlus = rootView.findViewById(id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.btnQuestion;
      ImageView btnQuestion = rootView.findViewById(id);
      if (btnQuestion == null) {
        break missingId;
      }

      id = R.id.flAds;
      FrameLayout flAds = rootView.findViewById(id);
      if (flAds == null) {
        break missingId;
      }

      id = R.id.frameEqual;
      FrameLayout frameEqual = rootView.findViewById(id);
      if (frameEqual == null) {
        break missingId;
      }

      id = R.id.groupButton;
      ConstraintLayout groupButton = rootView.findViewById(id);
      if (groupButton == null) {
        break missingId;
      }

      id = R.id.groupToast;
      FrameLayout groupToast = rootView.findViewById(id);
      if (groupToast == null) {
        break missingId;
      }

      id = R.id.rlAds;
      View rlAds = rootView.findViewById(id);
      if (rlAds == null) {
        break missingId;
      }
      // The nested banner binding is built here, before the lookups from tvCalculation onward, so
      // anything thrown inside LayoutAdsBannerCustomBinding.bind surfaces before those later IDs
      // are checked.
      LayoutAdsBannerCustomBinding binding_rlAds = LayoutAdsBannerCustomBinding.bind(rlAds);

      id = R.id.tvCalculation;
      AutofitTextView tvCalculation = rootView.findViewById(id);
      if (tvCalculation == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      AutofitTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvResult;
      AutofitTextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvSuggestions;
      TextView tvSuggestions = rootView.findViewById(id);
      if (tvSuggestions == null) {
        break missingId;
      }

      id = R.id.viewEqual;
      View viewEqual = rootView.findViewById(id);
      if (viewEqual == null) {
        break missingId;
      }

      // A rootView that is not a ConstraintLayout passes every lookup but fails at this cast with
      // ClassCastException.
      return new FragmentLoginBinding((ConstraintLayout) rootView, btn0, btn1, btn2, btn3, btn4,
          btn5, btn6, btn7, btn8, btn9, btnDel, btnDivide, btnDot, btnEqual, btnMinus, btnMultiply,
          btnPlus, btnQuestion, flAds, frameEqual, groupButton, groupToast, binding_rlAds,
          tvCalculation, tvConfirm, tvResult, tvSuggestions, viewEqual);
    }
    // Turns the failing numeric ID into its resource name for the message. Only the first missing
    // ID is reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the input_dialog layout: a text input inside its layout wrapper, plus three buttons.
 * inflate builds the view tree from the layout, optionally attaches it to a parent, and passes it
 * to bind. bind looks up the five required children in order and either returns the binding or
 * throws naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.special.videoplayer.R;

public final class InputDialogBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final Button okButton;

  @NonNull
  public final Button neutralButton;

  @NonNull
  public final TextInputLayout inputLayout;

  /**
   * Private; bind calls it only after all five lookups succeed, so none of the fields is null.
   */
  private InputDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancelButton,
      @NonNull TextInputEditText inputField, @NonNull Button okButton,
      @NonNull Button neutralButton, @NonNull TextInputLayout inputLayout) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.inputField = inputField;
    this.okButton = okButton;
    this.neutralButton = neutralButton;
    this.inputLayout = inputLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only borrows parent for layout parameters; attaching
    // happens afterwards.
    View root = inflater.inflate(R.layout.input_dialog, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A break skips the return and carries the failing id to the error path below.
    missingId: {
      id = R.id.close;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // inputField is looked up before inputLayout, so if both are missing the message names the
      // field, not its wrapper.
      id = R.id.inputField;
      TextInputEditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.okButton;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.neutralButton;
      Button neutralButton = ViewBindings.findChildViewById(rootView, id);
      if (neutralButton == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      return new InputDialogBinding((ConstraintLayout) rootView, cancelButton, inputField, okButton,
          neutralButton, inputLayout);
    }
    // getResourceName gives the readable name of the failing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

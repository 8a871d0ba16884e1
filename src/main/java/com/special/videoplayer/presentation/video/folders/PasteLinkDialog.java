/*
 * Shows a Material dialog in which the user types or pastes a link, then passes a non-empty link
 * to a LinkCallback. Constructing an instance displays the dialog at once because the constructor
 * calls show(). show() inflates the input layout, keeps its TextInputLayout in a field and binds
 * the three buttons: paste fills the field from the clipboard's first clip item, and confirm
 * dismisses the dialog before calling the callback.
 */
package com.special.videoplayer.presentation.video.folders;

import app.databinding.InputDialogBinding;
import com.special.videoplayer.R;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class PasteLinkDialog {
  final private Context context;
  /**
   * Assigned in show(); getInputText and fillInput check it for null before use.
   */
  private TextInputLayout inputLayout;
  final private LinkCallback callback;

  public PasteLinkDialog(Context context, LinkCallback callback) {
    this.context = context;
    this.callback = callback;

    show();
  }

  private Context getContext() {
    return context;
  }

  private String getInputText() {
    if(inputLayout == null || inputLayout.getEditText() == null) {
      return null;
    }

    return inputLayout.getEditText().getText().toString();
  }

  private static void onCancelClicked(final AlertDialog dialog, View view) {
    dialog.dismiss();
  }

  /**
   * A null or empty input leaves the dialog open and the callback uncalled.
   */
  private void onConfirmClicked(final AlertDialog dialog,  View view) {
    String text = getInputText();

    if(!TextUtils.isEmpty(text)) {
      dialog.dismiss();
      callback.onLinkSubmitted(text);
    }
  }

  private void onPasteClicked(View view) {
    pasteFromClipboard();
  }

  /**
   * Equivalent to the constructor: the returned instance's dialog is already showing.
   */
  public static PasteLinkDialog create(Context context, LinkCallback callback) {
    return new PasteLinkDialog(context, callback);
  }

  /**
   * Every failure path shows the same toast: no clipboard service, no primary clip, a null clip,
   * null text in the first item, or empty text.
   */
  private void pasteFromClipboard() {
    ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);

    if(clipboard == null) {
      Toast.makeText(context, "no link in clipboard", Toast.LENGTH_SHORT).show();
      return;
    }

    String text;

    if(!clipboard.hasPrimaryClip()) {
      Toast.makeText(context, "no link in clipboard", Toast.LENGTH_SHORT).show();
      return;
    }

    ClipData clip = clipboard.getPrimaryClip();

    if(clip == null) {
      Toast.makeText(context, "no link in clipboard", Toast.LENGTH_SHORT).show();
      return;
    }

    ClipData.Item item = clip.getItemAt(0);

    if (item.getText() == null) {
      Toast.makeText(context, "no link in clipboard", Toast.LENGTH_SHORT).show();
      return;
    }

    text = item.getText().toString();

    if(!TextUtils.isEmpty(text)) fillInput(text);
    else Toast.makeText(context, "no link in clipboard", Toast.LENGTH_SHORT).show();
  }

  private void fillInput(String text) {
    if(inputLayout != null && inputLayout.getEditText() != null) {
      // Clearing first makes the pasted link replace whatever was typed instead of being appended
      // to it.
      inputLayout.getEditText().getText().clear();
      inputLayout.getEditText().setText(text, TextView.BufferType.NORMAL);
    }
  }

  /**
   * Each call builds a new dialog and repoints inputLayout at that dialog's field.
   */
  public void show() {
    // create the dialog builder
    final MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(context);
    dialogBuilder.setTitle(context.getString(R.string.play_link_title));

    // inflate the layout and get the inner views
    InputDialogBinding binding = InputDialogBinding.inflate(LayoutInflater.from(getContext()), null, false);
    inputLayout = binding.inputLayout;


    // create the dialog
    final AlertDialog dialog = dialogBuilder.create();

    binding.cancelButton.setOnClickListener(v -> onCancelClicked(dialog, v));
    // The neutral button confirms the link; the ok button below pastes from the clipboard.
    binding.neutralButton.setOnClickListener(v -> onConfirmClicked(dialog, v));
    binding.okButton.setOnClickListener(this::onPasteClicked);

    dialog.setView(binding.getRoot());
    dialog.show();
  }
}

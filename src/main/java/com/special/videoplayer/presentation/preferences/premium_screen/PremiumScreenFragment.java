/*
 * Shows the premium screen layout and sends its back button up the navigation stack. The binding
 * is set in onViewCreated and cleared in onDestroyView, so it exists only while the view does.
 */
package com.special.videoplayer.presentation.preferences.premium_screen;

import android.os.Bundle;
import android.view.View;

import java.util.Objects;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.special.videoplayer.R;

import databinding.PremiumScreenBinding;

public final class PremiumScreenFragment extends Fragment {
    private PremiumScreenBinding binding;

    private final PremiumScreenBinding getBinding() {
        PremiumScreenBinding currentBinding = this.binding;
        // Throws NullPointerException before onViewCreated or after onDestroyView, when binding is
        // null.
        Objects.requireNonNull(currentBinding);
        return currentBinding;
    }

    // Navigation helper
    private static final void navigateBack(PremiumScreenFragment fragment, View it) {
        NavHostFragment.findNavController(fragment).navigateUp();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding lets the destroyed view be released while the fragment lives on.
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.binding = PremiumScreenBinding.bind(view);

        PremiumScreenBinding currentBinding = this.getBinding();
        currentBinding.backButton.setOnClickListener((it) -> {
            navigateBack(PremiumScreenFragment.this, it);
        });
    }

    public PremiumScreenFragment() {
        // Fragment inflates this layout itself, so onViewCreated only binds the existing view.
        super(R.layout.premium_screen);
    }
}

/*
 * Checks form input for an e-mail address, a required value and a five-digit postal code. The
 * overloads that take a TextInputLayout also show or clear an error on that layout. Each check
 * reads the EditText's current text and decides whether it is valid. It then passes either an
 * error message or null to toggleTextInputLayoutError, which sets the text and turns error display
 * on or off together. The overloads without a layout only return the result and touch no view.
 */
package com.mirofen.comex.utils;

import android.text.TextUtils;
import android.util.Patterns;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public class ValidatorUtils {

    /**
     * Empty input shows requiredFieldError. A non-empty value that Android's e-mail pattern
     * rejects keeps the caller's emailErrorMessage. A match clears the error.
     */
    public static boolean isEmailValid(TextInputLayout textInputLayout, EditText editText,
                                       String emailErrorMessage, String requiredFieldError) {
        String email = editText.getText().toString();
        boolean isEditTextValid = false;

        if (TextUtils.isEmpty(email)) {
            emailErrorMessage = requiredFieldError;
        } else if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            isEditTextValid = true;
            emailErrorMessage = null;
        }

        toggleTextInputLayoutError(textInputLayout, emailErrorMessage);
        return isEditTextValid;
    }

    public static boolean isEmailValid(EditText editText) {
        String email = editText.getText().toString();
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isMandatoryFieldValid(TextInputLayout textInputLayout, EditText editText,
                                                String errorMessage) {
        // TextUtils.isEmpty treats null or zero-length text as missing; whitespace-only input
        // counts as filled.
        boolean isEditTextValid = !TextUtils.isEmpty(editText.getText());

        toggleTextInputLayoutError(textInputLayout, isEditTextValid ? null : errorMessage);
        return isEditTextValid;
    }

    /**
     * True only for exactly five digits: "1234" fails on length and "12a45" fails the digit test.
     */
    public static boolean isPostalCodeValid(EditText editText){
        return !TextUtils.isEmpty(editText.getText()) && TextUtils.isDigitsOnly(editText.getText()) &&
                editText.getText().length() == 5;
    }

    public static boolean isPostalCodeValid(TextInputLayout textInputLayout, EditText editText,
                                            String postalCodeError, String requiredFieldError) {
        // Starts as postalCodeError so that non-empty input failing the digit or length test shows
        // it; the branches below replace it for empty or valid input.
        String errorTextInputLayout = postalCodeError;
        boolean isEditTextValid = false;

        if (TextUtils.isEmpty(editText.getText())) {
            errorTextInputLayout = requiredFieldError;
        } else if (TextUtils.isDigitsOnly(editText.getText()) && editText.getText().length() == 5) {
            isEditTextValid = true;
            errorTextInputLayout = null;
        }
        toggleTextInputLayoutError(textInputLayout, errorTextInputLayout);

        return isEditTextValid;
    }

    /**
     * A null message clears the text and disables error display. Any other message sets the text
     * and enables display.
     */
    private static void toggleTextInputLayoutError(TextInputLayout textInputLayout, String errorMessage) {
        textInputLayout.setError(errorMessage);
        if (errorMessage == null) {
            textInputLayout.setErrorEnabled(false);
        } else {
            textInputLayout.setErrorEnabled(true);
        }
    }
}

/*
 * Checks a contact form's email, Telegram handle and phone number, and returns a copy of the
 * contact state holding one error string resource id, or null, per field. Email is checked only
 * when checkEmail is set. When contactType is present, the handle is checked if the type is not by
 * phone and the phone is checked if it is, so at most one of the two is checked; with no
 * contactType neither is. Each check stops at the first rule that fails, in a fixed order. The
 * UI-state overload runs the same check and copies the contact's validity into the step state.
 */
package app.core;

import com.lorrabex.base.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;

public abstract class ContactValidator {
    public static final ContactDataState validateContact(ContactDataState contact, ContactPatterns patterns) {
        try {
            Intrinsics.checkNotNullParameter(contact, "<this>");
            Intrinsics.checkNotNullParameter(patterns, "");
            Object valid = ValidationResult.OK;
            Integer emailError;
            if (contact.checkEmail) {
                String usedEmail = contact.usedEmail;
                Intrinsics.checkNotNullParameter(usedEmail, "usedEmail");
                String email = contact.email;
                Object emailResult;
                if (email == null) {
                    emailResult = new ValidationError(R.string.error_required);
                } else {
                    // The in-use comparison below uses the untrimmed email, so an address with a
                    // trailing space does not match usedEmail and goes through the format rules
                    // instead.
                    String trimmed = StringsKt.trim(email).toString();
                    // A non-empty address equal to the one already in use gets its own message
                    if (trimmed.length() == 0 || !usedEmail.equals(email)) {
                        if (StringsKt.isBlank(trimmed)) {
                            emailResult = new ValidationError(R.string.error_required);
                        } else if (trimmed.length() < 6) {
                            emailResult = new ValidationError(R.string.error_email_too_short);
                        } else if (trimmed.length() > 254) {
                            emailResult = new ValidationError(R.string.error_email_too_long);
                        } else if (StringsKt.contains(trimmed, " ", false)) {
                            emailResult = new ValidationError(R.string.error_email_invalid);
                        } else if (!StringsKt.contains(trimmed, "@", false)) {
                            emailResult = new ValidationError(R.string.error_email_missing_at);
                        } else if (StringsKt.contains(trimmed, "..", false)) {
                            emailResult = new ValidationError(R.string.error_email_invalid);
                        } else {
                            List parts = StringsKt.split(trimmed, new String[]{"@"}, false, 0);
                            if (parts.size() != 2) {
                                emailResult = new ValidationError(R.string.error_email_invalid);
                            } else {
                                String localPart = (String) parts.get(0);
                                String domain = (String) parts.get(1);
                                if (localPart.length() == 0) {
                                    emailResult = new ValidationError(R.string.error_email_invalid);
                                } else if (!StringsKt.startsWith(localPart, ".", false) && !StringsKt.endsWith(localPart, ".", false)) {
                                    if (!StringsKt.contains(domain, ".", false)) {
                                        emailResult = new ValidationError(R.string.error_email_invalid);
                                    } else if (!ContactPatterns.EMAIL.matches(trimmed)) {
                                        emailResult = new ValidationError(R.string.error_email_invalid);
                                    } else {
                                        emailResult = valid;
                                    }
                                } else {
                                    emailResult = new ValidationError(R.string.error_email_invalid);
                                }
                            }
                        }
                    } else {
                        emailResult = new ValidationError(R.string.mail_use);
                    }
                }
                // Only a ValidationError carries a resource id; the OK result maps to null.
                if (emailResult instanceof ValidationError) {
                    emailError = ((ValidationError) emailResult).errorResId;
                } else {
                    emailError = null;
                }
            } else {
                emailError = null;
            }
            ContactType contactType = contact.contactType;
            Integer telegramError;
            if (contactType != null && !contactType.getByPhone()) {
                boolean checkTelegram = contact.checkTelegram;
                String telegram = contact.telegram;
                // Emptiness is tested on the raw text here. Whitespace-only input passes this
                // test, is caught as blank after trimming and gets the same required error.
                if (checkTelegram && telegram.length() == 0) {
                    telegramError = R.string.error_required;
                } else if (checkTelegram && telegram.length() > 0) {
                    String trimmed = StringsKt.trim(telegram).toString();
                    Object telegramResult;
                    if (StringsKt.isBlank(trimmed)) {
                        telegramResult = new ValidationError(R.string.error_required);
                    } else if (!ContactPatterns.TELEGRAM_CHARS.matches(trimmed)) {
                        telegramResult = new ValidationError(R.string.error_tg_invalid_chars);
                    } else if (trimmed.length() < 5) {
                        telegramResult = new ValidationError(R.string.error_tg_too_short);
                    } else if (trimmed.length() > 31) {
                        telegramResult = new ValidationError(R.string.error_tg_too_long);
                    } else if (!ContactPatterns.TELEGRAM.matches(trimmed)) {
                        telegramResult = new ValidationError(R.string.error_tg_invalid);
                    } else {
                        telegramResult = valid;
                    }
                    if (telegramResult instanceof ValidationError) {
                        telegramError = ((ValidationError) telegramResult).errorResId;
                    } else {
                        telegramError = null;
                    }
                } else {
                    telegramError = null;
                }
            } else {
                telegramError = null;
            }
            Integer phoneError;
            if (contactType != null && contactType.getByPhone()) {
                boolean checkPhone = contact.checkPhone;
                String phone = contact.phone;
                if (checkPhone && phone.length() == 0) {
                    phoneError = R.string.error_required;
                } else if (checkPhone && phone.length() > 0) {
                    // Only digits are kept for the length rules, so '+1 (23)' counts as 3 digits
                    // and gets the too-short error.
                    StringBuilder builder = new StringBuilder();
                    int length = phone.length();
                    for (int i = 0; i < length; i++) {
                        char charAt = phone.charAt(i);
                        if (Character.isDigit(charAt)) {
                            builder.append(charAt);
                        }
                    }
                    String digits = builder.toString();
                    Object phoneResult = valid;
                    // Non-empty input with no digits at all, such as '+-', is reported as invalid
                    // rather than too short.
                    if (phone.length() > 0 && digits.length() == 0) {
                        phoneResult = new ValidationError(R.string.error_phone_invalid);
                    } else if (digits.length() > 0 && digits.length() < 4) {
                        phoneResult = new ValidationError(R.string.error_phone_too_short);
                    } else if (digits.length() > 15) {
                        phoneResult = new ValidationError(R.string.error_phone_too_long);
                    } else if (digits.length() > 0 && !ContactPatterns.PHONE.matches(digits)) {
                        phoneResult = new ValidationError(R.string.error_phone_invalid);
                    }
                    if (phoneResult instanceof ValidationError) {
                        phoneError = ((ValidationError) phoneResult).errorResId;
                    } else {
                        phoneError = null;
                    }
                } else {
                    phoneError = null;
                }
            } else {
                phoneError = null;
            }
            // Every input field is passed back as it came; only the three error slots take new
            // values.
            return contact.copy(contact.contactType, contact.phoneCode, contact.phone, contact.telegram, contact.email, contact.checkEmail, contact.checkPhone, contact.checkTelegram, contact.usedEmail, phoneError, telegramError, emailError);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /** The contact step's whole state with its contact checked; isValid says whether it passed. */
    public static final ContactDataUiState validateContact(ContactDataUiState state, ContactPatterns patterns) {
        ContactDataState contact = validateContact(state.getContact(), patterns);
        // Only the contact and the validity flag are new. The step's own email, login and nickname
        // errors, its sending flag and its initial email are passed as they were.
        return state.copy(contact, state.getEmailError(), state.getLoginError(), state.getNicknameError(), state.getSending(), contact.isValid(), state.getInitialEmail());
    }

    /**
     * The cast to T is erased, so the original Throwable, checked or not, propagates unwrapped.
     * The RuntimeException return type lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

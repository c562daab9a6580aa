/*
 * A final application error type that adds nothing to BaseError.
 */
package app.errors;

import utils.BaseError;

public final class AppError extends BaseError {
}

package utils;

/**
 * Base type of the app's own error types (app.errors.AppError).
 */
public class BaseError extends Exception {
}

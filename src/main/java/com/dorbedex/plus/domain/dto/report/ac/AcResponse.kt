/*
 * Wraps an optional report Data and a message, and both fields may be null.
 */
package com.dorbedex.plus.domain.dto.report.ac

data class AcResponse(val Data: Data?, val Message: String?)

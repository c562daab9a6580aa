/*
 * Holds an optional message and an optional data string, and either may be null.
 */
package com.dorbedex.plus.domain.dto.relay

data class RelayResponse(val Message: String?, val Data: String?)

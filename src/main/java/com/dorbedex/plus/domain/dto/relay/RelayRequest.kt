/*
 * Bundles a token, a device id and an integer command type into one value.
 */
package com.dorbedex.plus.domain.dto.relay

data class RelayRequest(val Token: String, val DeviceId: Int, val CommandType: Int)

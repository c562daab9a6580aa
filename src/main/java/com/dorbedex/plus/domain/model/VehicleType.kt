/*
 * Holds a vehicle type's name, icon resource number and id.
 */
package com.dorbedex.plus.domain.model

data class VehicleType(
    val typeName: String,
    val icon: Int,
    val id: Int
)

/*
 * User record nested in login Data: ids, email, name, role, status and string timestamps.
 */
package com.dorbedex.plus.domain.dto.login

/**
 * Fields typed Any can hold a value of any kind, but plain Any does not allow null.
 */
data class User(
    val admin_id: Any,
    val client_id: Int,
    val created_at: String,
    val created_by: Int,
    val dealer_id: Any,
    val deleted_at: Any,
    val deleted_by: Any,
    val distributor_id: Any,
    val email: String,
    val email_verified_at: Any,
    val id: Int,
    val ip_address: String,
    val name: String,
    val role_id: Int,
    val staff_id: Any,
    val status: Int,
    val subdealer_id: Any,
    val updated_at: String,
    val updated_by: Any,
    val vehicle_owner_id: Any
)

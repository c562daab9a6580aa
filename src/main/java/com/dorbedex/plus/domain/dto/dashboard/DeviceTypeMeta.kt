package com.dorbedex.plus.domain.dto.dashboard

/**
 * Data class representing metadata for a device type.
 *
 * @property BleSupport Indicates whether BLE (Bluetooth Low Energy) is supported.
 * @property CreationTime The creation time of the device type entry.
 * @property Id Unique identifier for the device type.
 * @property Ip IP address of the device.
 * @property LastUpdateOn The timestamp of the last update.
 * @property Name Name of the device type.
 * @property Port The port number used by the device.
 */
data class DeviceTypeMeta(
	val BleSupport: Int?,
	val CreationTime: String?,
	val Id: Int?,
	val Ip: String?,
	val LastUpdateOn: String?,
	val Name: String?,
	val Port: String?
)

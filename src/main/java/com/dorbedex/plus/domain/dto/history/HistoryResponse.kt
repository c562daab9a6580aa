/*
 * Wraps a history Data payload with a server message, either of which may be null.
 */
package com.dorbedex.plus.domain.dto.history

data class HistoryResponse(
    val Data: Data?,
    val Message: String?
) {
    /**
     * The nested Data is printed through its own toString.
     */
    override fun toString(): String {
        return "HistoryResponse(Data=$Data, " +
                "Message=$Message)"
    }
}

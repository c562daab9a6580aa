/*
 * Captures List<Data> as a full generic type for Gson JSON parsing.
 */
package app.ui.handlers;

import com.dorbedex.plus.domain.dto.report.parkingReports.Data;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class JsonTypeToken extends TypeToken<List<Data>> {
}

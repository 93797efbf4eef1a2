/*
 * Declares suspend-style calls for reporting bike problems. They read the reportable problems for
 * a qr string, send a ReportProblemInput, and report a lost bike with its number, id and location.
 * They also send chosen problem ids for a bike together with a pin. Both the lost-bike call and
 * the problem-ids call carry a photo as a multipart part.
 */
package pl.pridaria.app.domain.data;

import retrofit2.Response;

import java.math.BigDecimal;
import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;

import pl.pridaria.api.model.ReportProblemInput;
import pl.pridaria.api.model.ReportableProblems;
import pl.pridaria.app.domain.map.LocationPoint;

import kotlin.Unit;

/**
 * Photos arrive as an already built MultipartBody.Part, so the caller chooses the form field name
 * and media type before calling.
 */
public interface ReportRepository {

    /**
     * Bike problems
     */
    Object getProblems(String qr, Continuation<? super Response<ReportableProblems>> continuation);

    /**
     * Report problem
     */
    Object reportProblem(ReportProblemInput problemInput, Continuation<? super Response<Object>> continuation);

    /**
     * Report bike as lost
     */
    Object reportLost(BigDecimal bikeNumber, String bikeId, String identityNumber, LocationPoint locationPoint, MultipartBody.Part photo, Continuation<? super Response<Unit>> continuation);

    /**
     * Report problem with photo
     */
    Object reportProblemWithPhoto(List<Integer> problemIds, int bikeId, String pin, MultipartBody.Part photo, Continuation<? super Response<Object>> continuation);
}

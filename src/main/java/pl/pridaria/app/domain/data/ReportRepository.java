package pl.pridaria.app.domain.data;

import ii.r0_2;

import java.math.BigDecimal;
import java.util.List;

import kotlin.coroutines.Continuation;

import net.connection.v;

import pl.pridaria.api.model.ReportProblemInput;
import pl.pridaria.api.model.ReportableProblems;
import pl.pridaria.app.domain.map.LocationPoint;

import sf.a0_2;

/**
 * Problem reporting for bikes; the qr string selects which bike's reportable problems are
 * returned.
 */
public interface ReportRepository {

    /**
     * Bike problems
     */
    Object getProblems(String qr, Continuation<? super r0_2<ReportableProblems>> continuation);

    /**
     * Report problem
     */
    Object reportProblem(ReportProblemInput problemInput, Continuation<? super r0_2<Object>> continuation);

    /**
     * Report bike as lost
     */
    Object reportLost(BigDecimal bikeNumber, String bikeId, String identityNumber, LocationPoint locationPoint, v photo, Continuation<? super r0_2<a0_2>> continuation);

    /**
     * Report problem with photo
     */
    Object reportProblemWithPhoto(List<Integer> problemIds, int bikeId, String pin, v photo, Continuation<? super r0_2<Object>> continuation);
}

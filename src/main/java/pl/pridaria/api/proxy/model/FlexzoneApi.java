package pl.pridaria.api.proxy.model;

import network.Response;

import java.util.List;

import annotations.GET;
import annotations.Query;

import coroutines.Continuation;

public interface FlexzoneApi {
    /**
     * The brand list is sent as the brandsUids query parameter, and the call suspends through the
     * continuation until the response arrives.
     */
    @GET("api/maps/flexzones")
    Object getFlexzones(@Query("brandsUids") List<String> list, Continuation<? super Response<List<LocationFlexzone>>> continuation);
}

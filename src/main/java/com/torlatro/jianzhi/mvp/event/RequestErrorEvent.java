/*
 * Event object that carries one server reply, fixed at construction, for whoever receives the
 * post.
 */
package com.torlatro.jianzhi.mvp.event;

import com.torlatro.jianzhi.mvp.model.api.entity.BaseResponse;

/**
 * Posted on the tag "tag_request_error" when the server answers that the login has expired.
 */
public class RequestErrorEvent {
    /**
     * Not checked for null; receivers get exactly the object that was passed in.
     */
    private final BaseResponse baseResponse;

    public RequestErrorEvent(BaseResponse baseResponse) {
        this.baseResponse = baseResponse;
    }

    public BaseResponse getBaseResponse() {
        return baseResponse;
    }
}

// Stand-in for Amazon Appstore's in-app purchasing API 1.0: the answer to a user-id request.
package com.amazon.inapp.purchasing;

public class GetUserIdResponse {
    /**
     * Amazon's API also has FAILED; this stub can only answer SUCCESSFUL.
     */
    public enum GetUserIdRequestStatus { SUCCESSFUL }

    private final String requestId;
    private final GetUserIdRequestStatus userIdRequestStatus;
    private final String userId;

    public GetUserIdResponse(String requestId, GetUserIdRequestStatus userIdRequestStatus, String userId) {
        this.requestId = requestId;
        this.userIdRequestStatus = userIdRequestStatus;
        this.userId = userId;
    }

    public String getRequestId() {
        return requestId;
    }

    public GetUserIdRequestStatus getUserIdRequestStatus() {
        return userIdRequestStatus;
    }

    public String getUserId() {
        return userId;
    }
}

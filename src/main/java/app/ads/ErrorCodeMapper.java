package app.ads;

/**
 * Maps AdMob's load error codes onto the mediation error codes.
 */
public final class ErrorCodeMapper {

    private ErrorCodeMapper() {
    }

    public enum ErrorCode {
        INTERNAL_ERROR, INVALID_REQUEST, NETWORK_ERROR, NO_FILL;

        /**
         * 0 internal error, 1 invalid request, 2 network error, 3 no fill; any other code is an
         * internal error.
         */
        public static ErrorCode fromInt(int errorCode) {
            ErrorCode[] codes = values();
            return errorCode >= 0 && errorCode < codes.length ? codes[errorCode] : INTERNAL_ERROR;
        }
    }
}

package app.core

/**
 * What went wrong with a request, as the screens tell it to the cashier. OK is no error.
 * byCode reads the code of an ApiEvent.ErrorResult: ExceptionHandler gives 0 when the server could
 * not be reached, 1 when the reply held no data, and the HTTP status otherwise.
 */
enum class ErrorType(@JvmField val code: Int?) {
    OK(null),
    API(null),
    CONNECTION(0),
    NULL_DATA(1),
    SERVER(500),
    MESSAGE(null),
    PLAYER_NOT_FOUND(404),
    ENTER_ID_WEBUSER(null);

    companion object {
        @JvmField
        val byCode: Map<Int, ErrorType> = entries.filter { it.code != null }.associateBy { it.code!! }
    }
}

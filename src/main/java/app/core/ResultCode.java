/*
 * Int-coded constants, each registered in the growing VALUES array as it is constructed. Static
 * fields initialize in textual order, so VALUES must be declared before the constants. Otherwise,
 * its own initializer would run after them and reset the array to empty. Codes are not checked for
 * uniqueness, and any instance created later is also appended.
 */
package app.core;

public final class ResultCode {
    public static ResultCode[] VALUES = new ResultCode[0];
    public static final ResultCode NONE            = new ResultCode(0x0000);
    public static final ResultCode DIRECTORY       = new ResultCode(0xf000);
    public static final ResultCode REGULAR_FILE    = new ResultCode(0xf001);
    public static final ResultCode SYMLINK         = new ResultCode(0xf002);
    public static final ResultCode SOCKET          = new ResultCode(0xf003);
    public static final ResultCode PIPE            = new ResultCode(0xf004);
    public static final ResultCode CHAR_DEVICE     = new ResultCode(0xf006);
    public static final ResultCode BLOCK_DEVICE    = new ResultCode(0xf007);
    public static final ResultCode STICKY          = new ResultCode(0xf008);
    public static final ResultCode SETUID          = new ResultCode(0xf009);
    public static final ResultCode SETGID          = new ResultCode(0xf00a);
    public static final ResultCode TEMP            = new ResultCode(0xf00b);
    public static final ResultCode OWNER_READ      = new ResultCode(0xf010);
    public static final ResultCode OWNER_WRITE     = new ResultCode(0xf011);
    public static final ResultCode OWNER_EXEC      = new ResultCode(0xf00d);
    public static final ResultCode OTHER_EXEC      = new ResultCode(0xf11e);
    public final int code;
    public ResultCode(int code) {
        this.code = code;
        // Every created code is appended to VALUES
        ResultCode[] oldValues = VALUES;
        // Each new instance copies the array into one of length + 1. For example, creating the
        // third constant copies two entries and stores it at index 2.
        VALUES = new ResultCode[oldValues.length + 1];
        System.arraycopy(oldValues, 0, VALUES, 0, oldValues.length);
        VALUES[oldValues.length] = this;
    }
}

package app.playlist;

/** A failed login request: leaves an unauthorized LoginInfo carrying the error's message in objectRef. */
public final class LoginErrorHandler extends qa.h_2 implements pa.l_2 {
    public final qa.o_2 objectRef;

    public LoginErrorHandler(qa.o_2 objectRef) {
        super(1);
        this.objectRef = objectRef;
    }

    @Override
    public final Object b(Object obj) {
        VodApi.LoginInfo info = new VodApi.LoginInfo();
        info.message = ((Throwable) obj).getMessage();
        objectRef.i = info;
        return kotlin.Unit.INSTANCE;
    }
}

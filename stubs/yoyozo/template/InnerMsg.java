package yoyozo.template;

/**
 * Stand-in for the yoyozo utility library, which no registry serves: keeps the last error message.
 */
public class InnerMsg {

	String mErrMsg = null;

	public void setErrMsg(String msg) {
		this.mErrMsg = msg;
	}

	// keeps the exception's text, its class name included
	public void setErrMsg(Exception e) {
		this.mErrMsg = e.toString();
	}

	public String getErrMsg() {
		return mErrMsg;
	}
}

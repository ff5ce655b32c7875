package un.broker.asysad;

public class sadUtil {

	/**
	 * 0 for the export flow (PTY/FLW "E"), 1 for any other.
	 */
	public static int getSADFlow(D_asysad sad){
		return "E".equals(sad.ds("PTY").de("FLW").getString("")) ? 0 : 1;
	}
}

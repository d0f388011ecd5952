/**
 * Holds two public static, mutable int fields and an empty package-private constructor.
 */
public class line{

	public static int magicyear = 2059;
	public static int magicmonth = 11;

	line(){}
	}

/*
 * Holds a shared three-argument default, with its arity checked once at class load.
 */
package unnamed;

public abstract class LocalConstants {
	public static final fs1 defaultValue;

	static {
		SharedLambdas get = SharedLambdas.threeArgDefault;
		ChannelFactory.checkArity(3, get);
		defaultValue = get;
	}
}

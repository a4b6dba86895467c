package mono.android;

/**
 * Stand-in for the .NET for Android runtime's type activation, which can't run here. It checks that
 * the managed type's assembly is bundled and records the activation in place of creating the
 * managed peer.
 */
public final class TypeManager
{
	/** The managed side of one Java peer: its managed type name and its constructor arguments. */
	public static final class Activation
	{
		public final java.lang.String typeName;
		public final java.lang.Object[] parameterList;

		Activation (java.lang.String typeName, java.lang.Object[] parameterList)
		{
			this.typeName = typeName;
			this.parameterList = parameterList;
		}
	}

	// Weak keys, so that a peer is not kept alive by its record.
	private static final java.util.Map<java.lang.Object, Activation> activations =
		java.util.Collections.synchronizedMap (new java.util.WeakHashMap<java.lang.Object, Activation> ());

	private TypeManager ()
	{
	}

	public static void Activate (java.lang.String typeName, java.lang.String sig, java.lang.Object instance, java.lang.Object[] parameterList)
	{
		// An assembly-qualified name: the assembly follows the first comma.
		java.lang.String assembly = typeName.substring (typeName.indexOf (',') + 1).trim () + ".dll";
		if (!java.util.Arrays.asList (mono.MonoPackageManager_Resources.Assemblies).contains (assembly))
			throw new java.lang.IllegalStateException ("Cannot activate " + typeName + ": " + assembly + " is not bundled");
		activations.put (instance, new Activation (typeName, parameterList));
	}

	/** The activation recorded for instance, or null where none was. */
	public static Activation activation (java.lang.Object instance)
	{
		return activations.get (instance);
	}
}

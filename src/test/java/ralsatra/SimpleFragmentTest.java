package ralsatra;

import static org.junit.Assert.*;

@org.junit.runner.RunWith (org.robolectric.RobolectricTestRunner.class)
public class SimpleFragmentTest
{
	static final java.lang.String TYPE = "SimpleToolkit.SimpleShell.Platform.SimpleFragment, SimpleToolkit.SimpleShell";

	static void assertActivated (SimpleFragment fragment, java.lang.Object... parameters)
	{
		mono.android.TypeManager.Activation activation = mono.android.TypeManager.activation (fragment);
		assertEquals (TYPE, activation.typeName);
		assertArrayEquals (parameters, activation.parameterList);
	}

	@org.junit.Test
	public void eachConstructorActivatesTheManagedPeerWithItsArguments ()
	{
		android.view.View view = new android.view.View (org.robolectric.RuntimeEnvironment.getApplication ());
		assertActivated (new SimpleFragment ());
		assertActivated (new SimpleFragment (7), 7);
		assertActivated (new SimpleFragment (view), view);
		assertNull (mono.android.TypeManager.activation (new SimpleFragment () {}));
	}

	@org.junit.Test
	public void activationFailsWhenTheAssemblyIsNotBundled ()
	{
		java.lang.String[] bundled = mono.MonoPackageManager_Resources.Assemblies;
		mono.MonoPackageManager_Resources.Assemblies = new java.lang.String[] { "Intellect.Mobile.dll" };
		try {
			java.lang.RuntimeException e = assertThrows (java.lang.RuntimeException.class, SimpleFragment::new);
			assertTrue (e.getMessage ().contains ("SimpleToolkit.SimpleShell.dll"));
		} finally {
			mono.MonoPackageManager_Resources.Assemblies = bundled;
		}
	}

	@org.junit.Test
	public void referencesStayReachableUntilCleared ()
	{
		SimpleFragment fragment = new SimpleFragment ();
		fragment.monodroidClearReferences ();
		java.lang.Object held = new java.lang.Object ();
		java.lang.ref.WeakReference<java.lang.Object> ref = new java.lang.ref.WeakReference<> (held);
		fragment.monodroidAddReference (held);
		held = null;
		collect (ref);
		assertNotNull (ref.get ());
		fragment.monodroidClearReferences ();
		collect (ref);
		assertNull (ref.get ());
	}

	static void collect (java.lang.ref.WeakReference<?> ref)
	{
		for (int i = 0; i < 10 && ref.get () != null; i++)
			java.lang.System.gc ();
	}
}

package mono.android;

/**
 * Stand-in for the .NET for Android runtime's interface of a Java peer whose managed object keeps
 * Java objects alive through it.
 */
public interface IGCUserPeer
{
	void monodroidAddReference (java.lang.Object obj);
	void monodroidClearReferences ();
}

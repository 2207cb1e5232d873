package unnamed;

public final class DelegatingResolver extends EncodableBase implements SourceInterface
{
	public DelegateSource delegate;

	public FallbackSource fallback;

	@Override
	public final PrimitiveValue createRoot()
	{
		// A delegate that is set takes precedence; only when there is none is a new SourceBuilder
		// built around fallback.
		if (delegate != null)
			return delegate.createRoot();

		return new SourceBuilder(2, 128, 0, fallback, 1);
	}

}

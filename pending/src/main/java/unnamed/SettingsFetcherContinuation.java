package unnamed;

public final class SettingsFetcherContinuation extends InterceptedContinuation
{
	public final SettingsFetcher owner;
	public Object result;
	public int labelBits;
	public FlowState flow;
	public SettingsFetcherContinuation(SettingsFetcher owner, InterceptedContinuation uCont)
	{
		super(uCont);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result)
	{
		// Stores the resumed result and sets the top bit of labelBits before calling owner.execute
		// again with this same object.
		this.result = result;
		this.labelBits |= 0x80000000;
		return owner.execute(this);
	}
}

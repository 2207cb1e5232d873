/*
 * Holds a named vector path as an array of PathDataNode and updates it either in place or by a
 * deep copy.
 */
package unnamed;

public abstract class VectorPathHolder extends PathStateBase
{
	public String pathName;
	public PathDataNode[] pathData = null;
	public int mode = 0;

	public VectorPathHolder()
	{
	}

	/**
	 * Builds a new node for each entry through the PathDataNode copy constructor rather than
	 * sharing the source's array.
	 */
	public VectorPathHolder(VectorPathHolder copy)
	{
		this.pathName = copy.pathName;
		PathDataNode[] pathDataNodes = copy.pathData;
		if (pathDataNodes == null)
			return;
		PathDataNode[] path = new PathDataNode[pathDataNodes.length];
		for (int i = 0; i < pathDataNodes.length; ++i)
		{
			PathDataNode node = pathDataNodes[i];
			path[i] = new PathDataNode(node);
		}
		pathData = path;
	}

	public PathDataNode[] getPathData()
	{
		return pathData;
	}

	public String getPathName()
	{
		return pathName;
	}

	public void setPathData(PathDataNode[] pathData)
	{
		// An in-place update needs an identical shape: the same node count, and for each node the
		// same type and the same params length. Any mismatch falls back to a full copy.
		if (this.pathData == null || pathData == null || this.pathData.length != pathData.length)
		{
			replaceWithCopy(pathData);
		}
		else
		{
			for (int i = 0; i < this.pathData.length; ++i)
			{
				if (this.pathData[i].type != pathData[i].type || this.pathData[i].params.length != pathData[i].params.length)
				{
					replaceWithCopy(pathData);
					return;
				}
			}
			assignValues(pathData);
		}
	}

	private void assignValues(PathDataNode[] pathData)
	{
		for (int i = 0; i < pathData.length; ++i)
		{
			this.pathData[i].type = pathData[i].type;
			// Reuses the existing params arrays, so nothing is allocated when only the values
			// change.
			for (int j = 0; j < pathData[i].params.length; ++j)
				this.pathData[i].params[j] = pathData[i].params[j];
		}
	}

	private void replaceWithCopy(PathDataNode[] pathData)
	{
		PathDataNode[] path = new PathDataNode[pathData.length];
		for (int i = 0; i < pathData.length; ++i)
			path[i] = new PathDataNode(pathData[i]);
		this.pathData = path;
	}
}

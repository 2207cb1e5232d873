/*
 * Binds JSON values onto a reflected field of an instance that an InstanceFactory builds.
 */
package unnamed;

import com.google.gson.JsonIOException;
import com.google.gson.stream.MalformedJsonException;

import java.lang.reflect.Field;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

public final class ReflectiveFieldBinding extends FieldBindingBase
{
	public final InstanceFactory constructor;

	public ReflectiveFieldBinding(InstanceFactory constructor, BoundFieldSet fields)
	{
		super(fields);
		this.constructor = constructor;
	}

	@Override
	public final Object createInstance()
	{
		return constructor.create();
	}

	/**
	 * Returns the accumulator unchanged, so the instance from createInstance is itself the result.
	 */
	@Override
	public final Object copy(Object accumulator)
	{
		return accumulator;
	}

	@Override
	public final void readAndSet(Object instance, JsonInput in, BoundFieldInfo field)
		throws MalformedJsonException, IllegalAccessException,
			   MalformedURLException, UnknownHostException
	{
		Field fieldFromClass = field.field;
		Object fieldValue = field.deserializer.read(in);
		// When the serialized flag is set, a null read is dropped and the field is left untouched;
		// otherwise a null is written as well.
		if (fieldValue == null && field.serialized)
			return;
		// When the deserialized flag is set, the binding throws JsonIOException before any write.
		if (field.deserialized)
		{
			String fieldName = TypeNames.describe(fieldFromClass, false);
			throw new JsonIOException("Cannot set value of 'static final' ".concat(fieldName));

		}
		fieldFromClass.set(instance, fieldValue);
	}
}

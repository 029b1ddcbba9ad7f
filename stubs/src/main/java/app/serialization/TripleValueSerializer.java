// Stand-in for kotlinx.serialization's internal Triple serializer: its three element serializers.
package app.serialization;

import kotlinx.serialization.KSerializer;

public class TripleValueSerializer {
    public final KSerializer<Object> firstSerializer, secondSerializer, thirdSerializer;

    public TripleValueSerializer(KSerializer<Object> first, KSerializer<Object> second, KSerializer<Object> third) {
        firstSerializer = first;
        secondSerializer = second;
        thirdSerializer = third;
    }
}

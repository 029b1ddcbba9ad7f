// Stand-in for emoji2's flatbuffer metadata table (renamed): field offsets, vectors and nested tables.
package metadata;

import java.nio.ByteBuffer;

public class MetadataList {
    public final ByteBuffer buffer;
    public final int position;

    public MetadataList(ByteBuffer buffer, int position) {
        this.buffer = buffer;
        this.position = position;
    }

    // Offset of a field from the table start, 0 when the field is absent.
    public int offset(int vtableOffset) {
        int vtable = position - buffer.getInt(position);
        return vtableOffset < buffer.getShort(vtable) ? buffer.getShort(vtable + vtableOffset) : 0;
    }

    // Start of the vector stored in a field (after its length word), or -1 when absent.
    public int vectorStart(int vtableOffset) {
        int o = offset(vtableOffset);
        if (o == 0) return -1;
        int at = position + o;
        return at + buffer.getInt(at) + 4;
    }

    public int vectorLength(int vtableOffset) {
        int start = vectorStart(vtableOffset);
        return start < 0 ? 0 : buffer.getInt(start - 4);
    }

    // Table element i of the vector of tables in field 6 (the metadata items).
    public MetadataList item(int index) {
        int elem = vectorStart(6) + index * 4;
        return new MetadataList(buffer, elem + buffer.getInt(elem));
    }
}

/*
 * Encodes a set of ASN.1 elements under identifier 49 with a definite length, in one of two modes
 * fixed by kind. Kind 0 writes each element in its packed form through the packed stream; any
 * other kind writes each element as its own primitive through the self stream. contentsLength
 * caches the summed element sizes, where a negative value means not yet known. computeTypedSize,
 * computeSizeOfValues and writeTo fill the cache on first use, and computeSize adds the tag and
 * length overhead to it.
 */
package unnamed;

import java.io.IOException;

public final class RepeatedFieldWriter extends AsnSequenceBase {
   public final int kind;
   public int contentsLength;

   /**
    * Every type marks the content length unknown (-1) so that it is computed on first use.
    */
   public RepeatedFieldWriter(int type, boolean transparent, AsnEncodable[] fields) {
      super(transparent, fields);
      this.kind = type;
      this.contentsLength = -1;
      switch(type) {
         case 1:
            this.contentsLength = -1;
            break;

         default:
            return;
      }

   }

   /**
    * Sums each element's packed size including its tag and caches the total; elements of 3, 5 and
    * 4 bytes give 12. It is recomputed only while contentsLength is negative.
    */
   public int computeTypedSize() {
      int cachedSize = this.contentsLength;
      if (cachedSize < 0) {
         AsnEncodable[] fields = this.elements;
         int total = 0;
         for (AsnEncodable field : fields) {
            total += field.toPrimitive().asPacked().computeSize(true);
         }

         this.contentsLength = total;
         return total;
      } else {
         return cachedSize;
      }
   }

   /**
    * Same as computeTypedSize but with each element's own (asSelf) form; both share one cache, so
    * whichever runs first fixes the value.
    */
   public int computeSizeOfValues() {
      int cachedSize = this.contentsLength;
      if (cachedSize < 0) {
         AsnEncodable[] fields = this.elements;
         int total = 0;
         for (AsnEncodable field : fields) {
            total += field.toPrimitive().asSelf().computeSize(true);
         }

         this.contentsLength = total;
         return total;
      } else {
         return cachedSize;
      }
   }

   public RepeatedFieldWriter(AsnElementSet container) {
      super(container);
      this.kind = 0;
      this.contentsLength = -1;
   }

   @Override
   public final void writeTo(AsnOutputStream out, boolean withTag) throws IOException {
      switch(this.kind) {
         case 0: {
            out.writeIdentifier(49, withTag);
            ChainVisitor packedOut = out.getPackedStream();
            AsnEncodable[] fields = this.elements;
            if (this.contentsLength < 0) {
               int count = fields.length;
               // small sets are encoded once and the computed length is cached
               if (count <= 16) {
                  // Each element is converted once and kept in parsers, so the same objects are
                  // used for sizing and for writing.
                  ASN1Parser[] parsers = new ASN1Parser[count];
                  int size = 0;

                  for (int i = 0; i < count; i++) {
                     ASN1Parser parser = parsers[i] = fields[i].toPrimitive().asPacked();
                     size += parser.computeSize(true);
                  }

                  this.contentsLength = size;
                  // The length has to precede the contents, so all sizes are summed before any
                  // element is written.
                  out.writeLength(size);

                  for (int i = 0; i < count; ++i) {
                     parsers[i].writeTo(packedOut, true);
                  }

                  return;
               }
            }

            // Sets larger than 16 elements, or a length already known, take this path: the length
            // comes from the cache or computeTypedSize, and each element is converted again while
            // writing.
            out.writeLength(this.computeTypedSize());

            for (int i = 0; i < fields.length; ++i) {
               fields[i].toPrimitive().asPacked().writeTo(packedOut, true);
            }

            return;
         }
         default: {
            // Mirrors kind 0 but uses the self stream and each element's own-form size.
            out.writeIdentifier(49, withTag);
            ElementNode selfOut = out.getSelfStream();
            AsnEncodable[] fields = this.elements;
            if (this.contentsLength < 0) {
               int count = fields.length;
               if (count <= 16) {
                  ASN1Parser[] parsers = new ASN1Parser[count];
                  int size = 0;

                  for (int i = 0; i < count; i++) {
                     ASN1Parser parser = parsers[i] = fields[i].toPrimitive().asSelf();
                     size += parser.computeSize(true);
                  }

                  this.contentsLength = size;
                  out.writeLength(size);

                  for (int i = 0; i < count; ++i) {
                     selfOut.writePrimitive(parsers[i]);
                  }

                  return;
               }
            }

            // Same fallback as kind 0, using computeSizeOfValues and writing each element's
            // primitive directly.
            out.writeLength(this.computeSizeOfValues());

            for (int i = 0; i < fields.length; ++i) {
               selfOut.writePrimitive(fields[i].toPrimitive());
            }

            return;
         }
      }
   }

   @Override
   public final int computeSize(boolean withTag) {
      switch(this.kind) {
         case 0:
            // The cached or freshly summed content length is wrapped in identifier and length
            // overhead by getLengthOfEncoding, according to withTag.
            return AsnOutputStream.getLengthOfEncoding(this.computeTypedSize(), withTag);
         default:
            return AsnOutputStream.getLengthOfEncoding(this.computeSizeOfValues(), withTag);
      }
   }

   @Override
   public final ASN1Parser asSelf() {
      switch(this.kind) {
         case 0:
            return this;
         default:
            return this;
      }
   }

   public RepeatedFieldWriter(ASN1EncodingVector encodable) {
      super(encodable);
      this.kind = 1;
      this.contentsLength = -1;
   }

   public RepeatedFieldWriter() {
      super();
      this.kind = 1;
      this.contentsLength = -1;
   }

   @Override
   public ASN1Parser asPacked() {
      switch(this.kind) {
         case 0:
            // Kind 0 serves as its own packed form only when isCanonical is set; otherwise, as for
            // every other kind, the superclass conversion applies.
            if (!this.isCanonical) {
               return super.asPacked();
            }

            return this;
         default:
            return super.asPacked();
      }
   }
}

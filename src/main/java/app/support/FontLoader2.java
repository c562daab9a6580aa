/*
 * Builds a document font for the fixed name "Helvetica", reusing a program already cached in
 * CidFontRegistry.loadedFonts when there is one. Otherwise the labelled resolve block picks a
 * program from the name and the registries. It makes a Type1Program for built-in or .afm/.pfm
 * names, or a TrueTypeProgram read through an OpenTypeReader for .ttf/.otf/.ttc names. Failing
 * both, it makes a CidFontProgram filled from CjkResources properties and a parsed Unicode CMap.
 * The program is cached unless an entry is already present, then wrapped in a SimpleDocumentFont
 * or a CompositeDocumentFont using Cp1252.
 */
package app.support;

import app.core.GoogleMapWrapper;
import cmap.CMapReader;
import cmap.CidCodeMap;
import cmap.CidUnicodeMap;
import collections.IntIntEntry;
import collections.IntIntMap;
import fontio.FontIOException;
import fonts.BaseFontProgram;
import fonts.BuiltInFonts;
import fonts.CidFontProgram;
import fonts.CidFontRegistry;
import fonts.CjkResources;
import fonts.FontDefaults;
import fonts.FontEncodings;
import fonts.FontMetricsInfo;
import fonts.FontNameInfo;
import fonts.OpenTypeReader;
import fonts.TrueTypeProgram;
import fonts.Type1Program;
import glyphs.GlyphInfo;
import locators.CMapLocator;
import pdferrors.PdfFontException;
import pdffonts.CompositeDocumentFont;
import pdffonts.DocumentFont;
import pdffonts.SimpleDocumentFont;
import sources.ByteSource;
import sources.RandomAccessReader;
import sources.SourceFactory;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

public abstract class FontLoader2 {
    /**
     * Throws FontIOException when no program kind matches or CID properties are missing, and
     * PdfFontException when a CID font fails the CjkResources checks. Returns null for a CID
     * program without Cp1252 among its encodings, or for any other program type.
     */
    public static DocumentFont createStandardFont() {
        int defaultMode = FontDefaults.mode;
        boolean builtIn = BuiltInFonts.names.contains("Helvetica");
        HashMap registryNames;
        int registeredCid;
        // registeredCid is 1 only for a name that is not built in and is listed in the "fonts" set
        // of CidFontRegistry.registryNames.
        if (!builtIn && (registryNames = CidFontRegistry.registryNames).containsKey("fonts") && ((Set) registryNames.get("fonts")).contains("Helvetica")) {
            registeredCid = 1;
        } else {
            registeredCid = 0;
        }
        // A cached program skips the whole resolve block, and only the wrapping below runs.
        BaseFontProgram fontProgram = (BaseFontProgram) CidFontRegistry.loadedFonts.get("Helvetica");
        if (fontProgram == null) {
            BaseFontProgram newProgram;
            resolve: {
                // This test is checked first: a built-in name or an .afm/.pfm suffix, compared in
                // lower case, goes straight to Type1Program. For the literal "Helvetica" no suffix
                // test matches, so the choice rests on builtIn and registeredCid.
                if (!builtIn && !"Helvetica".toLowerCase().endsWith(".afm")
                        && !"Helvetica".toLowerCase().endsWith(".pfm")) {
                    // indexOf(".ttc,") must be above 0, so a name starting with ".ttc," is not
                    // treated as a collection.
                    if (!"Helvetica".toLowerCase().endsWith(".ttf") && !"Helvetica".toLowerCase().endsWith(".otf")
                            && "Helvetica".toLowerCase().indexOf(".ttc,") <= 0) {
                        if (registeredCid != 0) {
                            // compatibleEncodings come from CidFontRegistry, while the metrics and
                            // the Unicode CMap below come from CjkResources, so both must hold
                            // entries for the name.
                            String registry = (String) ((Map) CidFontRegistry.fontProperties.get("Helvetica")).get("Registry");
                            Set encodings = (Set) CidFontRegistry.registryNames.get(registry);
                            CidFontProgram cidProgram = new CidFontProgram();
                            newProgram = cidProgram;
                            cidProgram.compatibleEncodings = encodings;
                            newProgram.names.fontName = "Helvetica";
                            Map properties = (Map) CjkResources.fontProperties.get("Helvetica");
                            // A name in CidFontRegistry but absent from
                            // CjkResources.fontProperties ends here, with the name as the message
                            // parameter.
                            if (properties == null) {
                                FontIOException exception = new FontIOException("no.such.predefined.font.1", 0);
                                exception.setMessageParams("Helvetica");
                                throw exception;
                            }
                            String panose = (String) properties.get("Panose");
                            newProgram.identification.panose = panose;
                            // Each numeric property goes through Integer.parseInt, so its text
                            // must be a plain integer; a missing key or a value like "-12.5"
                            // throws NumberFormatException.
                            float italicAngle = Integer.parseInt((String) properties.get("ItalicAngle"));
                            FontMetricsInfo metrics = newProgram.metrics;
                            metrics.italicAngle = italicAngle;
                            // CapHeight, Ascent and Descent are multiplied by metrics.scale and
                            // truncated by the int cast, while StemV and Flags are stored as
                            // parsed.
                            metrics.capHeight = (int) (Integer.parseInt((String) properties.get("CapHeight")) * metrics.scale);
                            metrics.ascender = (int) (Integer.parseInt((String) properties.get("Ascent")) * metrics.scale);
                            metrics.descender = (int) (Integer.parseInt((String) properties.get("Descent")) * metrics.scale);
                            metrics.stemV = Integer.parseInt((String) properties.get("StemV"));
                            cidProgram.flags = Integer.parseInt((String) properties.get("Flags"));
                            String bbox = (String) properties.get("FontBBox");
                            // Brackets and whitespace are delimiters, so "[-100 -200 1000 900]"
                            // yields -100, -200, 1000 and 900 for setBbox in that order. Fewer
                            // than four numbers throw NoSuchElementException.
                            StringTokenizer tokenizer = new StringTokenizer(bbox, " []\r\n\t\f");
                            metrics.setBbox(Integer.parseInt(tokenizer.nextToken()), Integer.parseInt(tokenizer.nextToken()),
                                    Integer.parseInt(tokenizer.nextToken()), Integer.parseInt(tokenizer.nextToken()));
                            String fontRegistry = newProgram.registry = (String) properties.get("Registry");
                            // Keeps the first name, in the set's iteration order, that ends with
                            // "H". If none does, the last name iterated stays, and an empty set
                            // leaves the empty string.
                            Iterator iterator = ((Set) CjkResources.registryNames.get(fontRegistry + "_Uni")).iterator();
                            String uniMapName = "";
                            while (iterator.hasNext()) {
                                uniMapName = (String) iterator.next();
                                if (uniMapName.endsWith("H")) {
                                    break;
                                }
                            }
                            IntIntMap widths = (IntIntMap) properties.get("W");
                            CidUnicodeMap cidUnicodeMap = new CidUnicodeMap();
                            cidUnicodeMap.mapping = new IntIntMap(65537);
                            try {
                                // keeps the IOException catch legal for the compiler
                                if (false) {
                                    throw (IOException) null;
                                }
                                // Fills cidUnicodeMap.mapping from the chosen CMap; an IOException
                                // is rethrown as FontIOException with the cause attached.
                                CMapReader.parse(uniMapName, cidUnicodeMap, new CMapLocator(3), 0);
                            } catch (IOException e) {
                                throw new FontIOException("I/O exception.", e);
                            }
                            IntIntMap mapping = cidUnicodeMap.mapping;
                            // cids is sized by mapping.count, which the walk below takes to equal
                            // the number of entries in the bucket chains.
                            int count = mapping.count;
                            int[] cids = new int[count];
                            int slot = mapping.table.length;
                            IntIntEntry entry = null;
                            int cidIndex = 0;
                            // collects every key of the mapping, walking the buckets from the end
                            while (true) {
                                if (entry == null) {
                                    while (true) {
                                        // Steps slot down past empty buckets and stops at a
                                        // non-empty one, leaving slot on that bucket so the next
                                        // scan starts one lower. For example, with four buckets
                                        // where only 3 and 1 hold entries, bucket 3's chain is
                                        // read, then bucket 1's. Slot then passes 0 with entry
                                        // still null, which ends the walk.
                                        int previousSlot = slot - 1;
                                        if (slot > 0) {
                                            entry = mapping.table[previousSlot];
                                            if (entry == null) {
                                                slot = previousSlot;
                                                continue;
                                            }
                                        }
                                        slot = previousSlot;
                                        break;
                                    }
                                }
                                // A null entry after a scan means every bucket has been read; only
                                // then are glyphs built, with each CID looked up again for its
                                // Unicode value.
                                if (entry == null) {
                                    for (int index = 0; index < count; index++) {
                                        int cid = cids[index];
                                        int unicode = mapping.get(cid);
                                        // A CID missing from the W width table gets the default
                                        // width 1000.
                                        int width = widths.containsKey(cid) ? widths.get(cid) : 1000;
                                        GlyphInfo glyph = new GlyphInfo(cid, width, unicode);
                                        newProgram.codeToGlyph.put(cid, glyph);
                                        // Two CIDs mapping to one Unicode value leave only the
                                        // later glyph in unicodeToGlyph, while codeToGlyph keeps
                                        // both.
                                        newProgram.unicodeToGlyph.put(unicode, glyph);
                                    }
                                    // With several CIDs for Unicode 32, the glyph used here is the
                                    // last one stored above.
                                    GlyphInfo space = (GlyphInfo) newProgram.unicodeToGlyph.get(32);
                                    if (space != null) {
                                        newProgram.codeToGlyph.put(space.code, space);
                                    }
                                    if (newProgram.codeToGlyph.size() != 0) {
                                        int average = 0 / newProgram.codeToGlyph.size();
                                    }
                                    break resolve;
                                }
                                IntIntEntry next = entry.next;
                                cids[cidIndex] = entry.key;
                                entry = next;
                                cidIndex++;
                            }
                        }
                        // Reached only when the name matched no suffix, is not built in and is not
                        // CID-registered; breaking out of the CID branch skips this line.
                        newProgram = null;
                    } else {
                        TrueTypeProgram trueTypeProgram = new TrueTypeProgram();
                        newProgram = trueTypeProgram;
                        new IntIntMap();
                        BaseFontProgram.checkName("Helvetica");
                        OpenTypeReader reader = new OpenTypeReader();
                        reader.collectionIndex = -1;
                        reader.cff = false;
                        // When ".ttc," is found at index i, fileName keeps the first i + 4
                        // characters, ending in ".ttc", and drops the comma and what follows.
                        int collectionEnd = "Helvetica".toLowerCase().indexOf(".ttc,");
                        String fileName;
                        if (collectionEnd < 0) {
                            fileName = "Helvetica";
                        } else {
                            collectionEnd += 4;
                            fileName = "Helvetica".substring(0, collectionEnd);
                        }
                        reader.fileName = fileName;
                        // 9 is the length of the "Helvetica" literal, so this holds only when
                        // fileName was cut at ".ttc,". The characters after the comma must then
                        // parse as the int collection index.
                        if (fileName.length() < 9) {
                            reader.collectionIndex = Integer.parseInt("Helvetica".substring(fileName.length() + 1));
                        }
                        ByteSource byteSource = SourceFactory.createSource(fileName);
                        reader.source = new RandomAccessReader(byteSource);
                        // The reader processes the source before it is attached as the parser and
                        // before initialize runs.
                        reader.process();
                        trueTypeProgram.parser = reader;
                        trueTypeProgram.initialize();
                    }
                } else {
                    newProgram = new Type1Program("Helvetica");
                }
            }
            if (newProgram == null) {
                FontIOException exception = new FontIOException("Type of font {0} is not recognized.", 0);
                exception.setMessageParams("Helvetica");
                throw exception;
            }
            // Checked again before storing: an entry already in the map is kept and used, and
            // newProgram is dropped, so each name keeps its first stored program.
            fontProgram = (BaseFontProgram) CidFontRegistry.loadedFonts.get("Helvetica");
            if (fontProgram == null) {
                CidFontRegistry.loadedFonts.put("Helvetica", newProgram);
                fontProgram = newProgram;
            }
        }
        DocumentFont font;
        SimpleDocumentFont simpleFont;
        // Type1 and TrueType programs get a SimpleDocumentFont that is not embedded; the
        // constructor argument is 1 for Type1 and 0 for TrueType.
        if (fontProgram instanceof Type1Program) {
            Type1Program type1Program = (Type1Program) fontProgram;
            simpleFont = new SimpleDocumentFont(1);
            font = simpleFont;
            font.fontProgram = type1Program;
            font.embedded = false;
            // The lowercased literals "fontspecific" and "cp1252" differ, so
            // FontEncodings.create("Cp1252") is always used.
            simpleFont.encoding = "FontSpecific".toLowerCase().equals("Cp1252".toLowerCase()) ? FontEncodings.createFontSpecific() : FontEncodings.create("Cp1252");
        } else if (fontProgram instanceof TrueTypeProgram) {
            TrueTypeProgram trueTypeProgram = (TrueTypeProgram) fontProgram;
            simpleFont = new SimpleDocumentFont(0);
            font = simpleFont;
            font.fontProgram = trueTypeProgram;
            font.embedded = false;
            simpleFont.encoding = "FontSpecific".toLowerCase().equals("Cp1252".toLowerCase()) ? FontEncodings.createFontSpecific() : FontEncodings.create("Cp1252");
        } else {
            if (fontProgram instanceof CidFontProgram) {
                CidFontProgram cidProgram = (CidFontProgram) fontProgram;
                Set encodings = cidProgram.compatibleEncodings;
                // A CID program becomes a CompositeDocumentFont only if its compatible encodings
                // include Cp1252; a null set or one without it falls through to the null result.
                if (encodings != null && encodings.contains("Cp1252")) {
                    CompositeDocumentFont compositeFont = new CompositeDocumentFont();
                    font = compositeFont;
                    FontNameInfo names = cidProgram.names;
                    String fontName = names.fontName;
                    HashMap cjkRegistryNames = CjkResources.registryNames;
                    // The font must also be listed under "fonts" in CjkResources, and its
                    // registry's encoding set must contain Cp1252, or the PdfFontException below
                    // is thrown.
                    if (cjkRegistryNames.containsKey("fonts") && ((Set) cjkRegistryNames.get("fonts")).contains(fontName)) {
                        Set registryEncodings = (Set) cjkRegistryNames.get((String) ((Map) CjkResources.fontProperties.get(fontName)).get("Registry"));
                        if (registryEncodings != null && registryEncodings.contains("Cp1252")) {
                            font.fontProgram = cidProgram;
                            compositeFont.vertical = false;
                            for (String cmapName : (Set<String>) cjkRegistryNames.get(cidProgram.registry + "_Uni")) {
                                boolean endsWith = cmapName.endsWith("V");
                                boolean vertical = compositeFont.vertical;
                                if (endsWith && vertical || !cmapName.endsWith("V") && !vertical) {
                                    break;
                                }
                            }
                            GoogleMapWrapper cmapEncoding = new GoogleMapWrapper(24, false);
                            cmapEncoding.encoding = "Cp1252";
                            HashMap cidFontProperties = CidFontRegistry.fontProperties;
                            CidCodeMap cidCodeMap = new CidCodeMap();
                            try {
                                // keeps the IOException catch legal for the compiler
                                if (false) {
                                    throw (IOException) null;
                                }
                                // Parses the Cp1252 CMap into cidCodeMap, wrapping an IOException
                                // in FontIOException as in the CID branch.
                                CMapReader.parse("Cp1252", cidCodeMap, new CMapLocator(3), 0);
                            } catch (IOException e) {
                                throw new FontIOException("I/O exception.", e);
                            }
                            cmapEncoding.cmap = cidCodeMap;
                            HashMap codes = cidCodeMap.codes;
                            int size = codes.size();
                            IntIntMap codeToCid = new IntIntMap(size);
                            for (Integer cid : (Set<Integer>) codes.keySet()) {
                                int cidValue = cid;
                                byte[] bytes = (byte[]) codes.get(cid);
                                int length = bytes.length;
                                int code = 0;
                                for (int index = 0; index < length; index++) {
                                    // Packs the bytes big-endian into one int, masking with 0xff
                                    // to stop sign extension; bytes 0x01 0x80 give (1 << 8) + 128
                                    // = 384. More than four bytes keeps only the low 32 bits.
                                    code = (code << 8) + (bytes[index] & 0xff);
                                }
                                codeToCid.put(code, cidValue);
                            }
                            compositeFont.cmapEncoding = cmapEncoding;
                            compositeFont.usedGlyphs = new LinkedHashMap<>();
                            compositeFont.usedCount = 0;
                            return font;
                        }
                    }
                    PdfFontException exception = new PdfFontException("font.1.with.2.encoding.is.not.a.cjk.font");
                    exception.setMessageParams(names.fontName, "Cp1252");
                    throw exception;
                }
            }
            font = null;
        }
        return font;
    }
}

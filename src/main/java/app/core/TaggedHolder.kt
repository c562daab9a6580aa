/*
 * Wraps one target object behind many callback and adapter interfaces, and kind records which
 * constructor built the holder. Each method casts target to the one type it needs, so a caller may
 * only use the methods that match the object stored for that kind. Stored objects include a latch
 * for task listeners, a glyph class map filled from a table, a content provider client, a thread
 * pool, views and layouts. For the tokenizer held in target, advanceToken fills its buffer and
 * type, and parseObject turns that into Token objects, recursing for arrays and dictionaries.
 */
package app.core

import android.app.Activity
import android.content.ClipData
import android.content.ContentProviderClient
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.RemoteException
import android.util.Log
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager2.widget.ViewPager2
import app.accessibility.AccessibilityAction
import app.anim.CacheDirSource
import app.anim.HolderCallback
import app.codec.Token
import app.common.Action
import app.concurrent.WorkerThreadFactory
import app.delegate.MapDelegateProxy
import app.dispatch.RemoteCallException
import app.errors.LocalizedException
import app.glyph.GlyphClassMap
import app.layout.CoordinatorParams
import app.lifecycle.LifecycleSource
import app.location.LocationListenerProxy
import app.maps.MapMarker
import app.maps.MapRegion
import app.maps.callbacks.InfoWindowAdapter
import app.menu.MenuCallback
import app.menu.MenuModel
import app.menu.MenuPresenterCallback
import app.net.PlatformSocketAdapter
import app.net.SocketAdapter
import app.net.SocketAdapterFactory
import app.notify.ListenerNotifier
import app.parcel.ParcelReader
import app.parser.ByteAccumulator
import app.parser.RandomAccessSource
import app.parser.Tokenizer
import app.provider.ContentQuery
import app.registry.Registry
import app.run.PostedAction
import app.service.CancelCallback
import app.service.CancelCallbackProxy
import app.service.Checks
import app.support.ViewFinder
import app.tasks.CancelListener
import app.tasks.FailureListener
import app.tasks.SuccessListener
import app.tasks.TaskListener
import app.ui.ActivityDelegate
import app.ui.ToolbarBar
import app.util.Ordinals
import app.view.ContentInfoAccess
import app.view.InsetsCompat
import app.view.InsetsListener
import app.widget.ViewRef
import com.google.android.gms.location.LocationResult
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLSocket

class TaggedHolder(
  @JvmField
  val kind :Int,
  @JvmField
  var target :Any? ):
    HolderCallback,
    InfoWindowAdapter,
    TaskListener,
    AccessibilityAction,
    InsetsListener,
    Action,
    SocketAdapterFactory,
    ContentQuery,
    SuccessListener,
    FailureListener,
    CancelListener,
    ContentInfoAccess,
    ListenerNotifier,
    MenuPresenterCallback,
    MenuCallback
{
  // Picks a default target by kind. Kind 10 stores a package prefix that isOpenSslSocket uses.
  // Kind 15 stores a single-count latch, released by the first success, failure or cancel
  // callback. Kind 16 stores nothing, and every unlisted kind stores a new empty list.
  constructor( kind :Int ):
    this( kind, when (kind) {
      10 -> "com.google.android.gms.org.conscrypt"
      11 -> Registry.DEFAULT
      15 -> CountDownLatch(1)
      16 -> null
      else -> ArrayList<Any?>()
    } )

  // Reads a class definition table (format 1: glyph range, format 2: class ranges).
  @Throws(IOException::class)
  constructor( source :RandomAccessSource, offset :Int ):
    this( 19, GlyphClassMap() )
  {
    // The table starts at offset, and its first unsigned short chooses the layout; any format
    // other than 1 or 2 throws.
    source.seek(offset)
    val format = source.readUnsignedShort()
    if (format == 1) {
      var glyph = source.readUnsignedShort()
      // The second short is a glyph count, so end is exclusive. For example, start 10 and count 3
      // map glyphs 10, 11 and 12, reading one class value for each.
      val end = source.readUnsignedShort() + glyph
      while (glyph < end) {
        val classValue = source.readUnsignedShort()
        (target as GlyphClassMap).put(glyph, classValue)
        glyph++
      }
    } else {
      if (format != 2) {
        throw IOException("Invalid class format $format")
      }
      val rangeCount = source.readUnsignedShort()
      // Each range is start, last and one class value, with last inclusive. For example, range
      // 5..7 with class 2 puts three entries, and a range whose last is below its start puts none.
      for (i in 0 until rangeCount) {
        var start = source.readUnsignedShort()
        val last = source.readUnsignedShort()
        val classValue = source.readUnsignedShort()
        while (start <= last) {
          (target as GlyphClassMap).put(start, classValue)
          start++
        }
      }
    }
  }

  constructor( winscope :Activity ):
    this( 20 /* 0x14 */, winscope )

  // acquireUnstableContentProviderClient may return null when no provider matches the uri; query
  // and close both accept a null target.
  constructor( context :Context, uri :Uri ):
    this( 14, context.contentResolver.acquireUnstableContentProviderClient(uri) )

  constructor( contentInfo :ContentInfo ):
    this( 17, contentInfo )

  constructor( layout :RelativeLayout, button1 :Button, button2 :Button, inputEdit :EditText, dialog :TextView ):
    this( 22 /* 0x16 */, inputEdit )

  constructor( layout :ConstraintLayout, binding :ViewRef ):
    this( 21 /* 0x15 */, binding )

  constructor( lifecycle :LifecycleSource ):
    this( 13, lifecycle )
  {
    // The check runs after the primary constructor has already stored lifecycle.
    Checks.checkNotNull(lifecycle)
  }

  // With zero core threads and a SynchronousQueue, each task goes straight to an idle thread or a
  // newly created one, with no practical upper bound. Threads that stay idle for 60 seconds end.
  constructor( threadFactory :WorkerThreadFactory ):
    this( 5, ThreadPoolExecutor( 0, Int.MAX_VALUE,
                                 60L, TimeUnit.SECONDS,
                                 SynchronousQueue(), threadFactory ) )


  // The four ContentInfo accessors need a holder built from a ContentInfo, which is kind 17.
  override fun getClipData() :ClipData {
    return (target as ContentInfo).clip
  }

  override fun getContentInfo() :ContentInfo {
    return target as ContentInfo
  }

  override fun getFlags2() :Int {
    return (target as ContentInfo).flags
  }

  override fun  getSource2() :Int {
    return (target as ContentInfo).source
  }

  // The next index comes from the pager passed in, but the page change goes to the pager inside
  // target. Nothing moves while user input is disabled on it, yet true is returned either way.
  override fun advancePage( view :View ):Boolean {
    val currentIndex :Int = (view as ViewPager2).currentItem
    val nextIndex    :Int = currentIndex + 1

    val pager = (target as ViewRef).view as ViewPager2
    if (pager.isUserInputEnabled) {
      pager.setCurrentItem(nextIndex)
    }
    return true
  }

  // Reads the next token into the tokenizer, skipping comments; false at end of input.
  fun advanceToken():Boolean {
    // Character codes are ASCII: 37 '%', 40 '(', 41 ')', 92 backslash, 47 '/', 60 '<', 62 '>', 91
    // '[', 93 ']', 45 '-', 43 '+', 46 '.', and 48 to 57 the digits. The outer loop repeats while
    // the token just read was a comment, so callers never get one.
    var tokenizer :Tokenizer
    do {
      tokenizer = target as Tokenizer
      val buffer = tokenizer.buffer
      // Clearing the buffer on each pass keeps a skipped comment or the previous token out of the
      // new token's bytes.
      buffer.size = 0
      var source :RandomAccessSource
      var ch :Int
      do {
        source = tokenizer.source
        ch = source.read()
      } while (ch != -1 && Tokenizer.isWhitespace(ch))
      if (ch == -1) {
        // End of input is reported twice: by type 13 and by the false return, which parseObject
        // checks.
        tokenizer.tokenType = 13
        return false
      }
      if (ch == 37) {
        // a comment runs to the end of the line
        tokenizer.tokenType = 4
        var next :Int
        do {
          // Reading stops at CR, LF or end of input, and the line end is consumed.
          next = source.read()
        } while (next != -1 && next != 13 && next != 10)
      } else if (ch == 40) {
        // literal string; balanced parentheses stay part of it
        tokenizer.tokenType = 2
        tokenizer.hexString = false
        // The opening '(' is already consumed, so depth 0 means inside the outer string. For
        // example, '(a(b)c)' yields a(b)c: the inner ')' only brings depth back to 0, and the last
        // one takes it to -1.
        var depth = 0
        var next :Int
        while (true) {
          next = source.read()
          if (next == -1) {
            break
          }
          if (next == 40) {
            depth++
          } else if (next == 41) {
            if (--depth == -1) {
              break
            }
          } else if (next == 92) {
            // A backslash is stored together with the byte after it, so an escaped parenthesis
            // does not change depth, and escapes stay undecoded in the buffer.
            buffer.append(92.toByte())
            next = source.read()
            if (next < 0) {
              break
            }
          }
          buffer.append(next.toByte())
        }
        // Reaching end of input before the closing ')' is an error. The throw after throwError
        // makes sure the method stops even if throwError returns.
        if (next == -1) {
          tokenizer.throwError("Error reading string.")
          throw NullPointerException()
        }
      } else {
        val delimiters = Tokenizer.DELIMITERS
        if (ch == 47) {
          tokenizer.tokenType = 3
          while (true) {
            ch = source.read()
            // DELIMITERS is indexed with ch + 1, so end of input (-1) maps to index 0 and can stop
            // the loop like any delimiter.
            if (delimiters[ch + 1]) {
              break
            }
            buffer.append(ch.toByte())
          }
          if (ch != -1) {
            // The delimiter that ended the name is pushed back so the next read returns it, for
            // example the '/' of a following name.
            source.backByte = ch.toByte()
            source.hasBackByte = true
          }
        } else if (ch == 60) {
          // A second '<' forms the '<<' dictionary opener; any other byte is the first digit of a
          // hex string.
          var first = source.read()
          if (first != 60) {
            // hex string
            tokenizer.tokenType = 2
            tokenizer.hexString = true
            var second = 0
            while (true) {
              // Whitespace between digits is skipped. For example, '<41 4>' reads the pair 4,1,
              // then 4 with '>' as its partner. pairComplete is false, but neither value is
              // negative, so the loop ends with the buffer holding 414 and no '>'.
              if (!Tokenizer.isWhitespace(first)) {
                var pairComplete = false
                if (first != 62) {
                  buffer.append(first.toByte())
                  first = ByteAccumulator.hexValue(first)
                  if (first >= 0) {
                    do {
                      second = source.read()
                    } while (Tokenizer.isWhitespace(second))
                    if (second != 62) {
                      buffer.append(second.toByte())
                      second = ByteAccumulator.hexValue(second)
                      if (second >= 0) {
                        pairComplete = true
                      }
                    }
                  }
                }
                if (!pairComplete) {
                  // A byte that is not a hex digit gets a negative value and raises an error. A
                  // plain '>' leaves first at 62, so it just ends the string.
                  if (first < 0 || second < 0) {
                    tokenizer.throwError("Error reading string.")
                    throw NullPointerException()
                  }
                  break
                }
              }
              first = source.read()
            }
          } else {
            tokenizer.tokenType = 7
          }
        } else if (ch == 62) {
          // A lone '>' is valid only as part of '>>'.
          if (source.read() != 62) {
            tokenizer.throwError("'>' not expected.")
            throw NullPointerException()
          }
          tokenizer.tokenType = 8
        } else if (ch == 91) {
          tokenizer.tokenType = 5
        } else if (ch == 93) {
          tokenizer.tokenType = 6
        } else {
          // Any byte that cannot start a number begins a bare word, read up to the next delimiter;
          // def in dictionaries is one such word.
          if (ch != 45 && ch != 43 && ch != 46 && (ch < 48 || ch > 57)) {
            tokenizer.tokenType = 12
            do {
              buffer.append(ch.toByte())
              ch = source.read()
            } while (!delimiters[ch + 1])
          } else {
            tokenizer.tokenType = 1
            var minusCount :Int
            // A run of leading minus signs collapses to one '-'. For example, '--5' counts 2 and
            // buffers -5 before the reset below turns it into 0, while '-5' stays -5 and '--5.5'
            // keeps -5.5.
            if (ch == 45) {
              minusCount = 0
              do {
                minusCount++
                ch = source.read()
              } while (ch == 45)
              buffer.append(45.toByte())
            } else {
              // A leading '+', '.' or digit is kept in the buffer as written.
              buffer.append(ch.toByte())
              ch = source.read()
              minusCount = 0
            }
            var seenDot = false
            while (ch != -1 && (ch in 48..57 || ch == 46)) {
              if (ch == 46) {
                seenDot = true
              }
              buffer.append(ch.toByte())
              ch = source.read()
            }
            // several leading minus signs without a fraction read as zero
            if (minusCount > 1 && !seenDot) {
              buffer.size = 0
              buffer.append(48.toByte())
            }
          }
          // The byte that ended the word or number is pushed back for the next read, unless input
          // has ended.
          if (ch != -1) {
            source.backByte = ch.toByte()
            source.hasBackByte = true
          }
        }
      }
    } while (tokenizer.tokenType == 4)
    return true
  }

  // Releases the client acquired by the Context and Uri constructor; a null client is skipped.
  override fun close() {
    (target as ContentProviderClient?)?.release()
  }

  // Returns null both when no client was acquired and when the remote call fails. The selection
  // always filters on the query column, with selectionArgs bound to its placeholder.
  override fun query(uri :Uri, projection :Array<String>?, selectionArgs :Array<String>?) :Cursor? {
    val client = target as ContentProviderClient? ?: return null
    return try {
      client.query(uri, projection, "query = ?", selectionArgs, null, null)
    } catch (e: RemoteException) {
      Log.w("FontsProvider", "Unable to query the content provider", e)
      null
    }
  }

  // force is ignored; the menu is closed through the activity delegate either way.
  override fun dismissMenu(menu :MenuModel, force: Boolean){
    (target as ActivityDelegate).closeActionMenu(menu)
  }

  override fun prepareInfoWindow(marker: MapMarker) {
  }

  // Inflates a fresh view on each call and looks up four child views, throwing with the resource
  // name when any is missing. Only markers tagged with a String get this view, with the tag as
  // title; for any other marker null is returned.
  override   fun getInfoContents(marker: MapMarker): View? {
      val inflater = (target as Activity).layoutInflater
      val view = inflater.inflate(2131492932, null, false)

    val ivImage = when (val id = 2131296488) {
      else -> ViewFinder.findViewByIdRecursive(view, id) as CardView? ?:
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)) )
    }
    val linearLayout = when (val id = 2131296730) {
      else -> ViewFinder.findViewByIdRecursive(view, id) as LinearLayout? ?:
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)) )
    }
    val tvCategoryNoImage = when(val id = 2131296817) {
      else -> ViewFinder.findViewByIdRecursive(view, id) as TextView? ?:
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)) )
    }
    val tvTitle = when(val   id = 2131297112) {
      else -> ViewFinder.findViewByIdRecursive(view, id) as TextView? ?:
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)) )
    }

    val l = view as LinearLayout

    if (marker.getTag() is String) {
      tvTitle.text = marker.getTag() as String
      return l
    }

    return null
  }

  // Chooses which view gets the posted action. An ordinary anchor defers to whatever already has
  // focus in its window, while an edit-mode or text-editor anchor takes focus itself. Without a
  // focused view, the window's content view is used, and nothing is posted unless that view's
  // window has focus.
  fun focusView(){
    val anchor = target as View? ?: return
    var view :View?
    if (!anchor.isInEditMode && !anchor.onCheckIsTextEditor()) {
      view = anchor.rootView.findFocus()
    } else {
      anchor.requestFocus()
      view = anchor
    }
    if (view == null) {
      view = anchor.rootView.findViewById(android.R.id.content)
    }
    if (view != null && view.hasWindowFocus()) {
      view.post(PostedAction(2, view))
    }
  }

  // Walks up from the socket's runtime class until a class with that simple name appears. Reaching
  // the top of the hierarchy, where superclass is null, throws AssertionError. The adapter is
  // built for the matching class, not for the subclass.
  override fun getOpenSslSocket(instance: SSLSocket):SocketAdapter {
    val socketClass :Class<*> = instance.javaClass
    var context :Class<*> = socketClass
    while (context.simpleName != "OpenSSLSocketImpl") {
      context = context.superclass ?: throw AssertionError("No OpenSSLSocketImpl superclass of socket of type $socketClass")
    }

    return PlatformSocketAdapter(context)
  }

  // Matches sockets whose class sits in the package held as target, which the kind-10 constructor
  // stores. The trailing dot keeps a package whose name merely starts with the same text from
  // matching.
  override fun isOpenSslSocket( sslSocket : SSLSocket):Boolean {
    return sslSocket.javaClass.name.startsWith( "$target.")
  }

  // Kind 3 forwards cancellation over the binder as transaction 2 with the one-way flag 1. It
  // recycles the request parcel even when transact throws, and drops a RemoteException. Every
  // other kind releases the latch.
  override fun onCanceled() {
    when(kind) {
      3 -> {
            val callback = target as CancelCallback
            try {
              val proxy = callback as CancelCallbackProxy
              val data = proxy.obtainData()
              try {
                proxy.remote.transact(2, data, null, 1)
              }
              finally {
                data.recycle()
              }
            }
            catch (e: RemoteException) { }
          }
      else -> (target as CountDownLatch).countDown()
    }
  }

  // Failure, success and cancel all count down the same latch, so a waiter wakes on whichever
  // comes first. Further counts on a latch already at zero have no effect.
  override fun onException(tr : Exception){
    (target as CountDownLatch).countDown()
  }

  override fun onSuccess(result : Any?){
    (target as CountDownLatch).countDown()
  }

  // When the overflow menu is showing, the panel is reported closed. Otherwise it is reported
  // opened only if the window callback agrees to prepare it.
  override fun onMenuDismissed(menu :MenuModel){
    val bar = target as ToolbarBar
    val overflowShowing = bar.toolbarWrapper.toolbar.isOverflowMenuShowing()
    val callback = bar.windowCallback
    if (overflowShowing) {
      callback.onPanelClosed(108, menu)
    } else if (callback.onPreparePanel(0, null, menu)) {
      callback.onMenuOpened(108, menu)
    }
  }

  // Returns false, so the selection is treated as not handled here.
  override fun onMenuItemSelected(sender :MenuModel, item: MenuItem): Boolean {
    return false
  }

  // A missing window callback is skipped, but true is returned in either case.
  override fun onMenuOpened(menu :MenuModel) :Boolean {
    val callback = (target as ActivityDelegate).window.callback
    if (callback != null) {
      callback.onMenuOpened(108, menu)
    }
    return true
  }

  // Sends transaction 3 through the delegate and reads one MapRegion from the reply. A
  // RemoteException is rethrown wrapped in RemoteCallException.
  fun readParcelable() :MapRegion {
    try {
      val delegate = target as MapDelegateProxy
      val reply = delegate.transactAndRead(delegate.obtainData(), 3)
      val region = ParcelReader.readTyped(reply, MapRegion.CREATOR) as MapRegion
      reply.recycle()
      return region
    } catch (e: RemoteException) {
      throw RemoteCallException(e)
    }
  }

  // Kinds 1 and 17 add target to the text; all other kinds use the default.
  override fun toString(): String {
    return when (kind) {

      1   -> super.toString().let { it + "{fragment=$target" + "}" }


      17 ->"ContentInfoCompat{$target}"
      else -> super.toString()
    }
  }

  companion object {
    /**
     * Builds the name of the network cache file for [url].
     *
     * @param url the url whose word characters go into the file name.
     * @param isTemp whether ".temp" goes in front of the storage's extension.
     */
    @JvmStatic
    fun cacheFileName(
        url                  : String,
                               storage: CacheStorage,
        isTemp               : Boolean
    ) :String {
      val builder = StringBuilder("lottie_cache_")
      builder.append(url.replace("\\W+".toRegex(), ""))
      builder.append( if (isTemp) {
                                          ".temp"+ storage.extension
                                   } else {
                                          storage.extension
                                   }
                    )
      return builder.toString()
    }

    @JvmStatic
    fun toPaddedHex(charAsInt :Int) :String {
      // Pads to at least four digits and keeps the last four, so only the low 16 bits show. For
      // example, 0x41 gives 0041, 0x12345 gives 2345 and -1 gives ffff.
      val hex = ("0000" + Integer.toHexString(charAsInt))
      return hex.substring(hex.length - 4)
    }
  }


  // A plain file already at the directory's path is deleted first, because mkdirs cannot create a
  // directory over it.
  fun getNetworkCacheDir() :File {
    val holder = target as CacheDirSource
    val file = File(holder.context.cacheDir, "lottie_network_cache")
    if (file.isFile) {
      file.delete()
    }
    if (!file.exists()) {
      file.mkdirs()
    }
    return file
  }

  // Reads one token and converts it to a Token, recursing for array and dictionary contents; it
  // returns null only when that first read hits end of input. The branch is chosen by the ordinal
  // of the tokenizer's type, not by the raw type.
  fun parseObject() : Token? {
    var index = 0
    if (!advanceToken()) return null
    val tokenizer = target as Tokenizer
    when (Ordinals.ordinal(tokenizer.tokenType)) {
      0 -> {
        val token = Token(4, null)
        try {
          // Numbers go through Double and are truncated, so '3.7' gives 3 and '-2.9' gives -2.
          // Text that fails to parse gives Int.MIN_VALUE.
          token.value = tokenizer.getStringValue().toDouble().toInt()
        } catch (e: NumberFormatException) {
          token.value = Int.MIN_VALUE
        }
        return token
      }
      1 -> {
        val token: Token
        // Hex and literal strings share the buffer; the flag set by advanceToken selects how
        // decodeBytes reads it.
        if (tokenizer.hexString) {
          val bytes = Tokenizer.decodeBytes(tokenizer.buffer.toByteArray(), true)
          token = Token(2, bytes)
        } else {
          val bytes = Tokenizer.decodeBytes(tokenizer.buffer.toByteArray(), false)
          token = Token(1, bytes)
        }
        return token
      }
      2 -> {
        // names may carry #xx hex escapes
        val bytes = tokenizer.buffer.toByteArray()
        val builder = StringBuilder()
        try {
          while (index < bytes.size) {
            var c = bytes[index].toInt().toChar()
            // For example, '#41' reads high '4' at index+1, moves index by two to read low '1',
            // and appends char 0x41; the index++ below then steps past the escape. A '#' too close
            // to the end throws out of bounds, and the name built so far is returned.
            if (c == '#') {
              val high = bytes[index + 1]
              index += 2
              val low = bytes[index]
              c = ((ByteAccumulator.hexValue(high.toInt()) shl 4) + ByteAccumulator.hexValue(low.toInt())).toChar()
            }
            builder.append(c)
            index++
          }
        } catch (e: IndexOutOfBoundsException) {
        }
        return Token(3, builder.toString())
      }
      4 -> {
        val list = ArrayList<Any?>()
        while (true) {
          // Items are read until the ']' marker. End of input inside an array makes parseObject
          // return null, and the !! turns that into a NullPointerException.
          val token = parseObject()!!
          // Marker tokens of type 8 hold ']' or '>>'; a dictionary close inside an array is an
          // error.
          if (token.type == 8) {
            if (token.toString() == "]") {
              return Token(6, list)
            }
            if (token.toString() == ">>") {
              tokenizer.throwError("Unexpected '>>'.")
              throw NullPointerException()
            }
          }
          list.add(token)
        }
      }
      5 -> return Token(8, "]")
      6 -> {
        val map = HashMap<Any?, Any?>()
        // Entries are name and value pairs read until the raw '>>' type, and bare def words are
        // skipped. The key is taken from the tokenizer before parseObject moves it on.
        while (advanceToken()) {
          val tokenType = tokenizer.tokenType
          if (tokenType == 8) {
            return Token(7, map)
          }
          if (tokenType == 12 && "def" == tokenizer.getStringValue()) {
            continue
          }
          if (tokenizer.tokenType != 3) {
            val error = LocalizedException("dictionary.key.1.is.not.a.name", 0)
            error.setArgument(tokenizer.getStringValue())
            throw error
          }
          val key = tokenizer.getStringValue()
          val value = parseObject()!!
          // A value may not be a closing marker, since that would leave the key without a value.
          if (value.type == 8) {
            if (value.toString() == ">>") {
              tokenizer.throwError("Unexpected '>>'.")
              throw NullPointerException()
            }
            if (value.toString() == "]") {
              tokenizer.throwError("Unexpected close bracket.")
              throw NullPointerException()
            }
          }
          map[key] = value
        }
        // Input ended before the closing '>>'.
        throw LocalizedException("unexpected.end.of.file", 0)
      }
      7 -> return Token(8, ">>")
      11 -> return Token(5, tokenizer.getStringValue())
      else -> return Token(0, "")
    }
  }

  @Throws(IOException::class)
  fun writeCacheFile(url: String, stream: InputStream,storage: CacheStorage) :File {
    // The file is written under its temporary name in the network cache directory.
    val fileName      = cacheFileName(url, storage, true )
    val file          = File(getNetworkCacheDir(), fileName)
    // Both streams are closed even when a read or write fails: the output first, then the input
    // passed in, which this method closes on the caller's behalf.
    try {
      val outputStream :OutputStream = FileOutputStream(file)
      try {
        val buffer  = ByteArray(1024)
        var read: Int
        // Copies in chunks of up to 1024 bytes until read returns -1.
        while (        stream.read(buffer).also { read = it } != -1
        ) {
          outputStream.write(buffer, 0, read)
        }
        outputStream.flush()
      }
      finally {
        outputStream.close()
      }
    }
    finally {
      stream.close()
    }
    return file
  }

  // Does nothing for insets equal to the last applied ones. Otherwise it records them, draws the
  // status bar background only when the top inset is positive, and skips drawing only when there
  // is neither that background nor a view background.
  override fun onApplyWindowInsets( v :View, insets :InsetsCompat ): InsetsCompat {
    var insets = insets
    val view = target as CoordinatorLayout
    if (view.mLastInsets != insets) {
        view.mLastInsets = insets
        val drawStatusBar = insets.getSystemWindowInsetTop() > 0
        view.mDrawStatusBarBackground = drawStatusBar
        view.setWillNotDraw( ( !drawStatusBar ) && (view.background == null))

        var impl = insets.impl
        // Consumed insets are not offered to children. The loop stops once a behavior consumes
        // them, so later children get nothing, and the possibly changed insets are returned.
        if (!impl.isConsumed()) {
          val count = view.childCount
          for (i in 0 until count) {
            val child = view.getChildAt(i)
            // A child's behavior gets the insets first, and the next child gets what it leaves.
            if (child.fitsSystemWindows) (child.layoutParams as CoordinatorParams).behavior?.let { insets = it.onApplyWindowInsets(view, child, insets); impl = insets.impl }
            if (child.fitsSystemWindows && (child.layoutParams as CoordinatorParams).behavior != null && impl.isConsumed()) {
              break
            }
          }
        }

        // Layout is requested after any change so the new insets take effect.
        view.requestLayout()

    }
    return insets
   }

  // Hands the stored LocationResult to the listener passed in, so target must hold a
  // LocationResult.
  override fun deliverResult( thisBuilder :Any? ) {
    (thisBuilder as LocationListenerProxy).onLocationResult(target as LocationResult)
  }
}

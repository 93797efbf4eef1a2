/*
 * A single zero-argument function object that runs one of many unrelated tasks, picked by the
 * integer kind and applied to the target object it was built with. Each branch of invoke casts the
 * target to the type it needs and either returns a computed value or runs a side effect and
 * returns Unit. Larger branches group content entries by key, resume a waiting frame continuation,
 * build resource roots from class-path directories and jar central directories, and flush change
 * listeners or pending local invalidations.
 */
package app.tasks

import ai.priledex.ui.view.PriledexTypingOnNativeAnimationView
import ai.priledex.ui.view.PriledexVectorView
import android.app.DownloadManager
import android.content.Context
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import app.chat.ActionLambda
import app.collection.ArrayMultiMap
import app.collection.MapSource
import app.flows.StateBox
import app.geometry.PackedSize
import app.holder.MultiHolder
import app.holder.PathSupport
import app.images.SizedImage
import app.layout.ElementNode
import app.layout.NodeLookup
import app.layout.UiNode
import app.lists.ListItems
import app.locals.LocalKey
import app.locals.LocalsManager
import app.motion.MotionNode
import app.motion.MotionSupport
import app.navigation.DiffLoader
import app.navigation.RoutePattern
import app.observers.ChangeListener
import app.observers.ChangeNotifier
import app.paging.EventLog
import app.paging.LoadEvent
import app.paging.LoadKind
import app.paging.PagingEvent
import app.paging.PagingHost
import app.panels.PanelController
import app.panels.PanelState
import app.render.Converters
import app.session.DownloadTracker
import app.slots.SlotEntry
import app.slots.SlotOwner
import app.storage.ArchiveStorage
import app.storage.Buffers
import app.storage.zip.ArchiveEnd
import app.storage.zip.ArchiveEntry
import app.storage.zip.Archives
import app.storage.zip.ResourceStorage
import app.textinput.InputTarget
import app.ui.UiEvent
import app.ui.UiMonitor
import app.values.ValueHolder
import app.vectors.KeyedMultiMap
import app.vectors.VectorView
import app.widgets.ClickNode
import app.widgets.ContextNode
import app.widgets.Environment
import app.widgets.EnvironmentLocals
import app.widgets.EnvironmentNode
import app.widgets.EnvironmentSnapshot
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.Collections
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import pl.pridaria.app.PridariaApplication

/**
 * Kind is fixed at construction and picks the branch of invoke; a target of the wrong type for
 * that kind fails with ClassCastException at the cast.
 */
class DispatchLambda(@JvmField val kind: Int, @JvmField val target: Any?) : Lambda<Any?>(0), () -> Any? {
	/**
	 * Builds kind 0 with r as the target; d is not stored.
	 */
	constructor(r: UiComposerImpl, d: CameraCallback ) : this(0, r)

	override fun invoke() : Any? {
		return when (kind) {
			0 -> throw NullPointerException()
			1 -> {
				// Groups the session contents by key: the first entry for a key is stored as is,
				// and later entries for the same key are collected in one ArrayMultiMap.
				val handlerMap = target as SessionState
				val contents = handlerMap.contents
				val newMap = MapSource<Any, Any>(contents.size)

				for (i in 0..<contents.size) {
					val mapping = contents[i] as ContentEntry
					val filter = mapping.payload
					var processed: Any = mapping
					val handler = mapping.key
					// An entry with no payload is keyed by its handler alone, so payload-free
					// entries for the same handler share one slot.
					val key: Any = when (filter) {
						null -> handler
						else -> CompoundKey(handler, mapping.payload)
					}
					val index = newMap.insertIndexOf(key)
					val isMissing = index < 0
					val currentHandler = when (isMissing) {
						true -> null
						else -> newMap.values[index]
					}

					if (currentHandler != null) {
						when (currentHandler) {
							is ArrayMultiMap<*> -> {
								(currentHandler as ArrayMultiMap<Any>).add(mapping)
								processed = currentHandler
							}
							else -> {
								// On the second hit for a key, the single stored entry and the new
								// one are wrapped together in a two-element multimap; later hits
								// append to that multimap.
								val handlerMap = ArrayMultiMap<Any>(2)
								handlerMap.add(currentHandler)
								handlerMap.add(mapping)
								processed = handlerMap
							}
						}
					}

					when (isMissing) {
						true -> {
							// a negative index encodes the free slot to insert into
							val inverted = index.inv()
							newMap.keys[inverted] = key
							newMap.values[inverted] = processed
						}
						else -> newMap.values[index] = processed
					}
				}

				KeyedMultiMap(newMap)
			}
			2 -> {
				val awaiter = target as UiRecomposer
				// The pending continuation is taken and the state checked under stateLock, but it
				// is resumed only after the lock is released, so its code does not run while the
				// lock is held.
				val toResume = synchronized(awaiter.stateLock) {
					val pending = awaiter.pendingFrameContinuation()
					// Any state ordered at or below ShuttingDown ends the wait with a cancellation
					// that carries the recomposer's close cause.
					if ((awaiter.stateFlow.value as UiRecomposerState).compareTo(UiRecomposerState.ShuttingDown) <= 0) {
						val st = awaiter.closeCause
						throw CancellationException(
							"Recomposer shutdown; frame clock awaiter will never resume",
						).also { it.initCause(st) }
					}
					pending
				}
				toResume?.resumeWith(Result.success(Unit))
				Unit
			}
			3 -> {
				androidx.lifecycle.u0_2.j(target as androidx.lifecycle.g1_2)
			}
			4 -> {
				return MotionSupport.create((target as sg.y_2).z())
			}
			5 -> {
				val w = target as MotionNode
				val transition = w.transition
				// With no transition, the duration falls back to 0.
				w.duration = if (transition != null) (transition.durationState.value as Number).toLong() else 0L
				return Unit
			}
			6 -> {
				((target as MultiHolder)
					.first as View)
					.context
					.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
			}
			7 -> {
				BaseInputConnection(
					(target as InputTarget).view,
					false,
				)
			}
			8 -> {
				val scanner = target as ResourceStorage
				val classLoader = scanner.classLoader
				val systemStorage = scanner.systemStorage
				// Each class-path root that is a plain directory becomes a pair of the system
				// storage and that directory's path; roots with any other protocol are dropped.
				val fileRoots = Collections.list(classLoader.getResources("")).mapNotNull { url ->
					when (url.protocol) {
						"file" -> {
							val manifest = Pair(systemStorage, PathSupport.toStoragePath(File(url.toURI())))
							manifest
						}
						else ->
							null
					}
				}

				val manifestResources =
					Collections.list(classLoader.getResources("META-INF/MANIFEST.MF")).mapNotNull { url ->
						val urlString = url.toString()
						val shouldProcess = when (urlString.startsWith("jar:file:", false)) {
							true -> pg.l_2.k0(6, urlString, "!")
							else -> -1
						}

						when {
							shouldProcess != -1 -> {
								// Index 4 skips the leading "jar:", so the substring ends at the
								// index the call returned; a result of -1 skips the URL.
								val jarPath = urlString.substring(4, shouldProcess)
								val jarFile = PathSupport.toStoragePath(File(URI.create(jarPath)))
								val fs = systemStorage.openReadOnly(jarFile)
								var archive: ArchiveStorage? = null
								try {
									// scan backwards for the end of central directory record
									var scanOffset = fs.size() - 22
									if (scanOffset < 0L) {
										throw IOException("not a zip: size=" + fs.size())
									}
									val stopOffset = Math.max(scanOffset - 65536L, 0L)
									do {
										var end: ArchiveEnd? = null
										var commentLength = 0
										val endReader = Buffers.buffer(fs.source(scanOffset))
										try {
											// Only an offset where this signature is read is taken
											// as the end record; at any other offset the loop
											// steps back a byte.
											if (endReader.readIntLe() == 101010256) {
												// The two-byte fields are masked to unsigned values,
												// so a stored short of -1 reads as 65535.
												val diskNumber = endReader.readShortLe().toInt() and 0xffff
												val directoryDisk = endReader.readShortLe().toInt() and 0xffff
												val entriesOnDisk = endReader.readShortLe().toInt() and 0xffff
												val totalEntries = endReader.readShortLe()
												val entryCount = entriesOnDisk.toLong()
												// Only single-disk archives are accepted: both disk
												// numbers must be 0, and the entry count on this
												// disk must equal the total.
												if (entryCount != (totalEntries.toInt() and 0xffff).toLong() || diskNumber != 0 || directoryDisk != 0) {
													throw IOException("unsupported zip: spanned")
												}
												endReader.skip(4L)
												// The directory offset is read as unsigned 32 bits,
												// so it never becomes negative.
												val directoryOffset = endReader.readIntLe().toLong() and 0xffffffffL
												commentLength = endReader.readShortLe().toInt() and 0xffff
												end = ArchiveEnd(commentLength, entryCount, directoryOffset)
												endReader.readText(commentLength)
											}
										} finally {
											endReader.close()
										}

										if (end != null) {
											var record: ArchiveEnd = end
											// a zip64 locator, if present, points at the real record
											val locatorOffset = scanOffset - 20
											if (locatorOffset > 0L) {
												val locatorReader = Buffers.buffer(fs.source(locatorOffset))
												try {
													if (locatorReader.readIntLe() == 117853008) {
														val recordDisk = locatorReader.readIntLe()
														val recordOffset = locatorReader.readLongLe()
														val diskCount = locatorReader.readIntLe()
														if (diskCount != 1 || recordDisk != 0) {
															throw IOException("unsupported zip: spanned")
														}
														val recordReader = Buffers.buffer(fs.source(recordOffset))
														try {
															val signature = recordReader.readIntLe()
															if (signature != 101075792) {
																throw IOException(
																	"bad zip: expected " + Archives.hex(101075792) +
																		" but was " + Archives.hex(signature),
																)
															}
															recordReader.skip(12L)
															val diskNumber = recordReader.readIntLe()
															val directoryDisk = recordReader.readIntLe()
															val entriesOnDisk = recordReader.readLongLe()
															if (entriesOnDisk != recordReader.readLongLe() || diskNumber != 0 || directoryDisk != 0) {
																throw IOException("unsupported zip: spanned")
															}
															recordReader.skip(8L)
															val directoryOffset = recordReader.readLongLe()
															record = ArchiveEnd(commentLength, entriesOnDisk, directoryOffset)
														} catch (error: Throwable) {
															// On failure the reader is closed, and any error
															// from closing is attached to the original error as
															// suppressed instead of replacing it.
															try {
																recordReader.close()
															} catch (closeError: Throwable) {
																error.addSuppressed(closeError)
															}
															throw error
														}
														recordReader.close()
													}
												} catch (error: Throwable) {
													try {
														locatorReader.close()
													} catch (closeError: Throwable) {
														error.addSuppressed(closeError)
													}
													throw error
												}
												locatorReader.close()
											}

											val entries = ArrayList<ArchiveEntry>()
											val directoryReader = Buffers.buffer(fs.source(record.directoryOffset))
											try {
												val entryCount = record.entryCount
												var entryIndex = 0L
												while (entryIndex < entryCount) {
													val entry = Archives.readEntry(directoryReader)
													// An entry whose local header would start at or
													// after the central directory is rejected, which
													// fails the whole archive.
													if (entry.localHeaderOffset >= record.directoryOffset) {
														throw IOException("bad zip: local file header offset >= central directory offset")
													}
													// Only entries that PathSupport keeps go into the
													// index, but every entry is still read so the reader
													// stays aligned on the next record.
													if (PathSupport.isKept(entry.path)) {
														entries.add(entry)
													}
													entryIndex += 1L
												}
											} catch (error: Throwable) {
												try {
													directoryReader.close()
												} catch (closeError: Throwable) {
													error.addSuppressed(closeError)
												}
												throw error
											}
											directoryReader.close()

											val index = Archives.buildIndex(entries)
											archive = ArchiveStorage(jarFile, systemStorage, index)
											// The first offset that yields a valid end record ends
											// the scan.
											break
										}
										scanOffset += -1L
									} while (scanOffset >= stopOffset)

									// If the whole range is scanned without a match, the archive
									// is rejected.
									if (archive == null) {
										throw IOException("not a zip: end of central directory signature not found")
									}
								} catch (error: Throwable) {
									try {
										fs.close()
									} catch (closeError: Throwable) {
										error.addSuppressed(closeError)
									}
									throw error
								}
								try {
									fs.close()
								} catch (closeError: Throwable) {
								}
								// Each readable jar contributes its archive storage paired with
								// the storage root.
								Pair(archive, ResourceStorage.ROOT)
							}

							else -> null
						}
					}

				// Directory roots come before jar roots in the result.
				val combined = fileRoots + manifestResources
				combined
			}
			9 -> {
				(target as ClickNode).onClick.invoke()
				true
			}
			10 -> {
				val action = target as ContextNode
				val context = action.context
				val repository = Converters.convert(context)
				repository
			}
			11 -> {
				val container = target as EnvironmentNode
				val state = NodeLookup.currentValueOf(container, EnvironmentLocals.current) as Environment?
				val oldState = state

				container.environment = oldState

				// The snapshot copies context, density, packed size and options from the
				// environment, and it is null whenever no environment is provided.
				container.snapshot = oldState?.let { state ->
					EnvironmentSnapshot(state.context, state.density, state.packedSize, state.options)
				}

				Unit
			}
			12 -> {
				(target as DownloadTracker).context.getSystemService(DownloadManager::class.java) as DownloadManager
			}
			13 -> {
				val buildConfig = target as ug.l_2

				// The result is cast to a nullable UiEvent.
				ug.o_2.a(buildConfig.b()) as UiEvent?
			}
			14 -> {
				val monitor = target as UiMonitor

				monitor.current
			}
			15 -> {
				(target as PanelState).offset
			}
			16 -> {
				(target as PanelController).currentOffset()
			}

			17 -> {
				val e = target as ActionLambda
				e.owner
			}

			18 -> {
				DiffLoader()
			}
			19 -> {
				RoutePattern(target as String)
			}
			20 -> {
				Paint(Paint.ANTI_ALIAS_FLAG).apply {
					// The fill colour comes from palette.Z of the vector returned for this view.
					val vector = PriledexTypingOnNativeAnimationView.a(target as PriledexTypingOnNativeAnimationView)
					val palette = vector.c()
					color = palette.Z
					style = Paint.Style.FILL_AND_STROKE
				}
			}
			21 -> {
				val p = target as PriledexVectorView
				// The content rectangle is recomputed only when U is set. For a view measured at
				// 100×50 with padding 10 on every side, P becomes RectF(10, 10, 90, 40). The view
				// is invalidated in either case.
				when (val dr = p.U) {
					null -> {}
					else ->
						RectF(
							0f + p.getPaddingLeft(),
							0f + p.getPaddingTop(),
							p.getMeasuredWidth().toFloat() - p.getPaddingRight(),
							p.getMeasuredHeight().toFloat() - p.getPaddingBottom(),
						).also { p.P = it }
				}

				p.invalidate()
				Unit
			}
			22 -> {
				val me = target as SizedImage
				val sizeState = me.sizeState
				// the packed constant marks an unspecified size
				if ((sizeState.value as PackedSize).packedValue == 9205357640488583168L ||
					PackedSize.isEmpty((sizeState.value as PackedSize).packedValue)
				) {
					null
				} else {
					me.loader.forSize((sizeState.value as PackedSize).packedValue)
				}
			}
			23 -> {
				val vm = target as PagingHost
				// The element returned for the event-log snapshot is kept only if it is a load
				// event of kind REFRESH; anything else, including null, gives null.
				when (val item = tf.l_2.h0(((vm.source.holder as StateBox).value as EventLog).snapshot()) as PagingEvent?) {
					is LoadEvent ->
						when {
							item.kind == LoadKind.REFRESH -> item
							else -> null
						}

					else -> null
				}
			}
			24 -> {
				(target as ListItems).signals.e(Unit)
				Unit
			}
			25 -> {
				(target as PridariaApplication)
			}
			26 -> {
				val vm = target as ValueHolder
				val registry = vm.handler
				val repo = when (val mutable = vm.value) {
					// A null value is rejected before the handler is called, so handle always gets
					// a non-null value.
					null -> throw IllegalArgumentException("Value should be initialized")
					else -> mutable
				}

				registry.handle(vm, repo)
			}
			27 -> {
				val p = target as SlotOwner
				val vm = p.state()
				val source = vm.root
				val childCount = (source.children() as VectorView).vector.size
				// Slots are marked dirty only when the root's child count differs from the count
				// the state holds.
				if (vm.knownChildCount != childCount) {
					val slots = vm.slots
					val values = slots.values
					val metadata = slots.metadata
					// Metadata is read in 64-bit groups of eight one-byte slot tags. A tag below
					// 128 marks a full slot, and the value for slot s of group g sits at index g*8
					// + s.
					val lastGroup = metadata.size - 2
					if (lastGroup >= 0) {
						var group = 0
						while (true) {
							var word = metadata[group]
							// skip groups that hold no full slot
							if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
								// This is 8 for each group before the last one and 7 for the last.
								// For example, with lastGroup 2, group 1 gives (-1).inv() = 0, so
								// count is 8, while group 2 gives 0.inv() = -1, whose top bit
								// shifted down gives 1, so count is 7.
								val count = 8 - ((group - lastGroup).inv() ushr 31)
								for (slot in 0 until count) {
									if ((word and 0xffL) < 128L) {
										(values[(group shl 3) + slot] as SlotEntry).dirty = true
									}
									word = word shr 8
								}
								if (count != 8) break
							}
							if (group == lastGroup) break
							group++
						}
					}
					// An update is requested only when the root is not already scheduled.
					if (!source.isScheduled()) {
						UiNode.scheduleUpdate(source, false, 7)
					}
				}

				Unit
			}
			28 -> {
				val p = target as ChangeNotifier
				// Each pass sends under p.lock. If another pass is already sending, this one
				// leaves the block at once and only repeats while hasPending reports more work.
				do {
					synchronized(p.lock) {
						if (p.isSending) {
							return@synchronized
						}

						// The sending flag is cleared on both the normal and the failing path, so
						// a throwing callback does not leave later calls locked out.
						p.isSending = true

						try {
							val con = p.queue

							val matchMatrix = con.content

							for (index in 0..<con.size) {
								val side = matchMatrix[index] as ChangeListener
								val callbacks = side.changed
								val callback = side.callback
								val keys = callbacks.elements
								val handlers = callbacks.metadata
								val lastGroup = handlers.size - 2
								when (lastGroup >= 0) {
									true -> {
										val first = 0
										for (i2 in first..lastGroup) {
											val msb = handlers[i2]
											// skip groups that hold no full slot
											if (((msb.inv() shl 7) and msb and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
												val offset = 8 - (
														(i2 -
																lastGroup)
																.inv() ushr 31
														)

												repeat(offset) {
													// Unlike the slot walk above, this reads byte "it"
													// of the group by shifting, so msb itself is never
													// changed.
													val slot = msb shr (it * 8) and 0xFF
													if (slot <
														128L
													) {
														val other = keys[(i2 shl 3) + it]
														callback.invoke(other)
													}
												}

												if (offset != 8) break
											}
											if (i2 == lastGroup) break
										}
									}
									else -> {}
								}

								// Each listener's changed set is emptied once all of its entries
								// have been passed to the callback.
								callbacks.clear()
							}

							p.isSending = false
						} catch (throwable: Throwable) {
							p.isSending = false
							throw throwable
						}
					}
				} while (ChangeNotifier.hasPending(p))

				Unit
			}
			else -> {
				val contentState = target as LocalsManager
				val insertedKeys = contentState.insertedKeys
				val inserted = contentState.inserted
				val removedKeys = contentState.removedKeys

				// The scheduled flag is cleared before processing, so a change arriving during
				// this pass can schedule another one.
				contentState.scheduled = false
				// Consumers are gathered in a set, so a node reached through several keys
				// refreshes only once, after all invalidations.
				val references = HashSet<ElementNode>()
				val items = contentState.removed

				val elements = items.content
				for (i in 0..<items.size) {
					val element = elements[i] as UiNode
					// The removed nodes and removedKeys are parallel lists: the key at index i
					// belongs to the node at index i.
					val lastStorageGroup = removedKeys.content[i] as LocalKey
					val source = element.chain.head
					when {
						// Removed nodes whose chain head is no longer attached are skipped.
						!source.isAttached ->
							continue

						else ->
							LocalsManager.invalidateConsumers(source, lastStorageGroup, references)
					}
				}

				// Both removed lists are cleared together so they stay aligned for the next pass.
				items.clear()
				removedKeys.clear()

				val insertedItems = inserted.content
				for (i in 0..<inserted.size) {
					val dependency = insertedItems[i] as ElementNode
					val removals = insertedKeys.content[i] as LocalKey

					// Inserted nodes are invalidated only while attached; detached ones are
					// dropped when the lists are cleared.
					when (dependency.isAttached) {
						true -> LocalsManager.invalidateConsumers(dependency, removals, references)
						else -> {}
					}
				}

				inserted.clear()
				insertedKeys.clear()

				// Locals are refreshed only after both lists have been processed and cleared.
				references.forEach {
					it.refreshLocals()
				}

				Unit
			}
		}
	}
}

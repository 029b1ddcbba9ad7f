/*
 * Routes many unrelated callback interfaces through one class: each instance holds a single target
 * object and an integer kind, and the constructors are the only place either is set. Methods that
 * switch on kind (setRegistry, onComplete, invoke) pick a behaviour from it, while the other
 * methods ignore kind and always cast target to one fixed type. A caller must therefore pair each
 * kind with a target of the type that branch casts to, or a ClassCastException follows at callback
 * time. Paths covered include task completion and continuation handling, player listener event
 * fan-out, input-method content commits, ad container events and turning an ad response into
 * creative models.
 */
package app.callback;

import overlay.FriendlyObstruction;

import app.dispatch.LoadEventInfo;
import app.dispatch.MediaLoadData;

import content.ContentBuilder;
import content.ContentBuilderImpl;
import content.ContentReceiver;

import event.ListenerEvent;

import dialog.DialogActionContent;

import player.PlayerHolder;
import player.DeviceInfo;
import player.MediaMetadata;
import player.PlaybackException;
import player.PlayerListener;

import scheduler.TaskScheduler;

import support.CreativeModelsMaker;
import support.IntentFinisher;
import support.PendingRequest;

import registry.ListenerRegistry;
import registry.RegistryHandler;

import component.ComponentHolder;

import producer.EventProducerManager;

import subtitle.CueGroup;

import analytics.EventSnapshot;
import analytics.PlaybackMetricsListener;

import decoder.DecoderCounters;

import function.Mapper;

import presenter.RenderingContainerPresenter;

import ads.AdLoadListener;

import logging.Logger2;

import strings.StringConcat;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.j1_2;
import androidx.appcompat.widget.y_2;

import app.adapter.TaggedAdapter;
import app.dispatch3.ActionDispatcher;
import app.util.NetworkUtils;
import app.util2.ObjectWrapper;

import com.applovin.impl.tl;
import com.chartboost.sdk.impl.w1_2;
import com.velvovik.adapters.exchange.rendering.video.vast.l_2;
import com.velvovik.adapters.exchange.rendering.video.vast.p_2;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.kl.bestklguessing.R;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import sg.bigo.ads.ad.interstitial.e.k_2;

public final class CallbackDispatcher implements RegistryHandler, OnSuccessListener, ListenerEvent, Continuation, OnCompleteListener, Mapper, com.applovin.impl.sdk.c_2.b_2, com.velvovik.adapters.exchange.rendering.views.b_2 {
   /**
    * Object every callback acts on; its runtime type must match the cast in whichever method runs,
    * which for the switch-based methods depends on kind and for the rest is fixed.
    */
   public final Object target;
   // Selects which behaviour the shared callback methods perform.
   public final int kind;

   @Override
   public void onSuccess(Object result) {
      // Ignores kind and passes target, as the callback, together with the task result to a static
      // helper.
      w1_2.a((ResultCallback)this.target, result);
   }

   @Override
   public void setRegistry(ListenerRegistry registry) {
      // Kind 1 copies the registry's current value into the holder's reference, kind 2 never
      // returns normally, and every other kind clears the holder's reference, but only when the
      // registry currently yields null.
      switch (this.kind) {
         case 1:
            ComponentHolder holder = (ComponentHolder)this.target;
            // Forces a NullPointerException when target is null, before the registry is read or
            // the holder is changed.
            holder.getClass();
            EventProducerManager eventProducerManager = (EventProducerManager)registry.get();
            holder.reference.set(eventProducerManager);
            break;
         case 2:
            // Throws NullPointerException if the registry yields null; otherwise the next line
            // throws ClassCastException, so kind 2 always ends with an exception.
            registry.get().getClass();
            throw new ClassCastException();
         default:
            ComponentHolder holderToClear = (ComponentHolder)this.target;
            holderToClear.getClass();
            // A non-null registry value throws before the clear below, so the reference is left
            // unchanged in that case.
            if (registry.get() != null) {
               throw new ClassCastException();
            }

            holderToClear.reference.set(null);
            break;
      }

   }

   /**
    * Turns content sent by an input method (content URI, description, link URI and optional
    * extras) into a clip-based payload and hands it to the receiver held in target. Returns true
    * only when performReceiveContent returns null. It returns false without delivering anything
    * when the permission request fails.
    */
   public boolean commitContent(ActionDispatcher inputContentInfo, int flags, Bundle bundle) {
      // The permission request runs only on API 25 and later and only when the lowest bit of flags
      // is set. With flags 0, or on an older API, the bundle passes through untouched.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && (flags & 1) != 0) {
         try {
            ((InputContentSource)inputContentInfo.target).requestPermission();
         } catch (Exception exception) {
            Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", exception);
            return false;
         }

         // The unwrapped platform object is stored in a copy of the caller's extras, so the
         // caller's bundle is never modified. A null bundle gets a fresh one instead.
         Parcelable parcelable = (Parcelable)((InputContentSource)inputContentInfo.target).unwrap();
         Bundle newBundle;
         if (bundle == null) {
            newBundle = new Bundle();
         } else {
            newBundle = new Bundle(bundle);
         }

         newBundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
         bundle = newBundle;
      }

      // The clip carries exactly one item, the content URI, under the description the input method
      // supplied.
      ClipData clip = new ClipData(((InputContentSource)inputContentInfo.target).getDescription(), new ClipData.Item(((InputContentSource)inputContentInfo.target).getContentUri()));
      ContentBuilder builder;
      // API 31 and later use ObjectWrapper, and older levels fill ContentBuilderImpl directly;
      // both record source 2 and then receive the same link URI and extras below.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
         builder = new ObjectWrapper(clip, 2);
      } else {
         ContentBuilderImpl compatBuilder = new ContentBuilderImpl();
         builder = compatBuilder;
         compatBuilder.clip = clip;
         compatBuilder.source = 2;
      }

      builder.setLinkUri(((InputContentSource)inputContentInfo.target).getLinkUri());
      builder.setExtras(bundle);
      return ContentReceiver.performReceiveContent((y_2)this.target, builder.build()) == null;
   }

   @Override
   public void a(com.applovin.impl.sdk.c_2.a_2 metadata) {
      com.applovin.impl.sdk.d_2.d((com.applovin.impl.sdk.d_2)this.target, metadata);
   }

   /**
    * Handles container events by number and ignores kind. Event 2 registers overlay views as
    * friendly obstructions, 1 calls the container's d(), 3 and 4 call t() or a() on the current
    * model when one exists, and any other number only checks that the container is not null.
    */
   public void a(int event) {
      com.velvovik.adapters.exchange.api.rendering.c_2 container = (com.velvovik.adapters.exchange.api.rendering.c_2)this.target;
      if (event == 2) {
         com.velvovik.adapters.exchange.rendering.views.a_2 adView = container.b;
         // These two lookups use ids from a helper class. The first view must exist, because its
         // root view is used below to find the navigation bar background.
         View firstView = container.findViewById(com.velvovik.adapters.exchange.rendering.utils.helpers.c_2.d);
         View secondView = container.findViewById(com.velvovik.adapters.exchange.rendering.utils.helpers.c_2.e);
         View countDownView = container.findViewById(R.id.ad_countdown_view);
         View actionView = container.findViewById(R.id.ad_action_button);
         // The two helper-id views are registered with purpose 1 and no reason. The countdown
         // view, the action button and the navigation bar background are registered with purpose
         // 2, each with a short text reason.
         adView.c(new FriendlyObstruction[]{new FriendlyObstruction(firstView, 1, null), new FriendlyObstruction(secondView, 1, null), new FriendlyObstruction(countDownView, 2, "CountDownTimer"), new FriendlyObstruction(actionView, 2, "Action button"), new FriendlyObstruction(firstView.getRootView().findViewById(android.R.id.navigationBarBackground), 2, "Bottom navigation bar")});
      } else {
         if (event == 1) {
            container.d();
            return;
         }

         if (event == 3) {
            com.velvovik.adapters.exchange.rendering.models.a_2 vastVideoModel = container.b.h;
            // The model may not exist yet; events 3 and 4 then do nothing.
            if (vastVideoModel != null) {
               vastVideoModel.t();
            }

            return;
         }

         if (event == 4) {
            com.velvovik.adapters.exchange.rendering.models.a_2 vastVideoModel = container.b.h;
            if (vastVideoModel != null) {
               vastVideoModel.a();
            }

            return;
         }

         container.getClass();
      }

   }

   @Override
   public void onComplete(Task task) {
      // The task itself is never inspected, so the same step runs whether it succeeded, failed or
      // was cancelled. Kind 14 finishes the intent in target, kind 15 sets a null result on the
      // request's completion, and any other kind cancels the scheduled future without interrupting
      // it if it is already running.
      switch (this.kind) {
         case 14:
            IntentFinisher.finish((Intent)this.target);
            return;
         case 15:
            ((PendingRequest)this.target).completion.trySetResult(null);
            return;
         default:
            ((ScheduledFuture)this.target).cancel(false);
      }
   }

   /**
    * General constructor; the kind chosen here decides which switch branch runs later.
    */
   public CallbackDispatcher(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Only the load data is kept, and the event time, load info, error and cancel flag are not
    * stored. Kind 12 has no case of its own in invoke, so it reaches the default branch there,
    * which records the data type as the IO error type.
    */
   public CallbackDispatcher(EventSnapshot eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
      this.kind = 12;
      this.target = mediaLoadData;
   }

   /**
    * The event time is not stored; only target and kind are kept.
    */
   public CallbackDispatcher(EventSnapshot eventTime, Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Keeps the executor as target under kind 2, and the scheduler argument is not stored.
    */
   public CallbackDispatcher(ScheduledThreadPoolExecutor executor, TaskScheduler scheduler) {
      this.kind = 2;
      this.target = executor;
   }

   @Override
   public void invoke(Object eventListener) {
      switch(this.kind) {
         case 5:
            ((PlayerListener)eventListener).onMediaMetadataChanged((MediaMetadata)this.target);
            break;
         case 6:
            ((PlayerListener)eventListener).onCues((CueGroup)this.target);
            break;
         case 7:
            ((PlayerListener)eventListener).onMediaMetadataChanged(((PlayerHolder)this.target).player.mediaMetadata);
            break;
         case 8:
            ((PlayerListener)eventListener).onMetadata((Metadata)this.target);
            break;
         case 9:
            ((PlayerListener)eventListener).onDeviceInfoChanged((DeviceInfo)this.target);
            break;
         case 10:
            PlaybackMetricsListener metricsListener = (PlaybackMetricsListener)eventListener;
            // Replaces any pending error already stored on the listener rather than keeping the
            // first.
            metricsListener.pendingPlayerError = (PlaybackException)this.target;
            break;
         case 11:
            metricsListener = (PlaybackMetricsListener)eventListener;
            DecoderCounters counters = (DecoderCounters)this.target;
            // Adds to running totals. For example, counters with 3 dropped and 120 rendered
            // buffers, applied to totals of 10 and 500, give 13 and 620.
            metricsListener.droppedFrames += counters.droppedBufferCount;
            metricsListener.playedFrames += counters.renderedOutputBufferCount;
            break;
         default:
            PlaybackMetricsListener listener = (PlaybackMetricsListener)eventListener;
            // Forces a NullPointerException on a null listener before the field write.
            listener.getClass();
            listener.ioErrorType = ((MediaLoadData)this.target).dataType;
      }

   }

   @Override
   public Object apply(Object value) {
      // Ignores kind and passes target and the incoming value to a static helper, returning its
      // result.
      return com.applovin.impl.sdk.ad.b_2.V((com.applovin.impl.sdk.ad.e_2)this.target, (tl)value);
   }

   /**
    * Turns an ad response into creative models and starts loading them. A response error goes
    * straight to the listener's onError. Otherwise any setup problem (null config, null parser
    * array, a count other than 2, or a null parser) is reported through the models maker's fail
    * with a fixed message. Once parsing starts, any exception ends in fail with "Video failed: "
    * plus its message.
    */
   public void handleAdResponse(com.velvovik.adapters.exchange.rendering.models.internal.c_2 response) {
      RenderingContainerPresenter presenter = (RenderingContainerPresenter)this.target;
      presenter.getClass();
      com.velvovik.adapters.exchange.api.exceptions.a_2 adException = response.b;
      AdLoadListener loadListener = (AdLoadListener)presenter.listener;
      if (adException != null) {
         loadListener.onError(adException);
      } else {
         CreativeModelsMaker modelsMaker = new CreativeModelsMaker(response.a, loadListener);
         com.velvovik.adapters.exchange.configuration.a_2 adUnitConfig = (com.velvovik.adapters.exchange.configuration.a_2)presenter.config;
         String failureMessage;
         if (adUnitConfig == null) {
            failureMessage = "Successful ad response but has a null config to continue ";
         } else {
            modelsMaker.config = adUnitConfig;
            com.velvovik.adapters.exchange.rendering.parser.b_2[] parsers = response.c;
            if (parsers == null) {
               failureMessage = "Parsers results are null.";
            } else if (parsers.length != 2) {
               failureMessage = "2 VAST result parsers are required";
            } else {
               com.velvovik.adapters.exchange.rendering.parser.b_2 firstParser = parsers[0];
               modelsMaker.firstParser = firstParser;
               com.velvovik.adapters.exchange.rendering.parser.b_2 secondParser = (com.velvovik.adapters.exchange.rendering.parser.b_2)(modelsMaker.secondParser = parsers[1]);
               if (firstParser != null && secondParser != null) {
                  Throwable failure;
                  // Labelled blocks steer the flow. Leaving "failed" with an exception logs and
                  // reports it, leaving "loaded" skips the companion when none was chosen, and
                  // leaving "tracked" skips impression tracking when no creativeView event exists.
                  failed: {
                     com.velvovik.adapters.exchange.rendering.video.i_2 videoModel;
                     ArrayList creatives;
                     loaded: {
                        com.velvovik.adapters.exchange.rendering.models.b_2 companionModel;
                        l_2 companion;
                        tracked: {
                           com.velvovik.adapters.exchange.rendering.video.vast.o_2 creativeViewEvent;
                           try {
                              // d, j and h are called on the first parser in this order before any
                              // of its ads are read.
                              firstParser.d(firstParser);
                              com.velvovik.adapters.exchange.rendering.parser.b_2 parser = (com.velvovik.adapters.exchange.rendering.parser.b_2)modelsMaker.firstParser;
                              parser.j(parser);
                              parser = (com.velvovik.adapters.exchange.rendering.parser.b_2)modelsMaker.firstParser;
                              parser.h(parser);
                              parser = (com.velvovik.adapters.exchange.rendering.parser.b_2)modelsMaker.firstParser;
                              parser.getClass();
                              // Takes the first ad of the first parser; an empty list throws
                              // IndexOutOfBoundsException, which the outer catch reports as a
                              // video failure.
                              com.velvovik.adapters.exchange.rendering.video.vast.c_2 firstAd = (com.velvovik.adapters.exchange.rendering.video.vast.c_2)((ArrayList)parser.e.b).get(0);
                              com.velvovik.adapters.exchange.rendering.video.vast.h_2 inline;
                              com.velvovik.adapters.exchange.rendering.video.vast.g errorNode;
                              String errorUrl;
                              // The error URL comes from the first ad's error node and is null
                              // when the ad, its inline part or its error node is missing.
                              if (firstAd != null && (inline = firstAd.b) != null && (errorNode = (com.velvovik.adapters.exchange.rendering.video.vast.a_2)inline.d) != null) {
                                 errorUrl = errorNode.b;
                              } else {
                                 errorUrl = null;
                              }

                              parser = (com.velvovik.adapters.exchange.rendering.parser.b_2)modelsMaker.firstParser;
                              String vastUrl = parser.f(parser);
                              com.velvovik.adapters.exchange.rendering.parser.b_2 wrapperParser = (com.velvovik.adapters.exchange.rendering.parser.b_2)modelsMaker.secondParser;
                              // Duration and skip offset strings come from the second parser,
                              // while the VAST URL above comes from the first.
                              String duration = wrapperParser.m(wrapperParser);
                              wrapperParser = (com.velvovik.adapters.exchange.rendering.parser.b_2)modelsMaker.secondParser;
                              String skipOffset = wrapperParser.l(wrapperParser);
                              parser = (com.velvovik.adapters.exchange.rendering.parser.b_2)modelsMaker.firstParser;
                              wrapperParser = (com.velvovik.adapters.exchange.rendering.parser.b_2)modelsMaker.secondParser;
                              parser.getClass();
                              com.velvovik.adapters.exchange.rendering.video.vast.c_2 lastAd = (com.velvovik.adapters.exchange.rendering.video.vast.c_2)((ArrayList)wrapperParser.e.b).get(0);
                              com.velvovik.adapters.exchange.rendering.video.vast.e_2 verifications;
                              verificationFound: {
                                 verificationMissing: {
                                    // Verifications are searched on the second parser's first ad.
                                    // Its own field f is used first, and if that is null, the
                                    // first extension whose b is non-null is used. If neither
                                    // exists, or the ad or inline part is null, verifications is
                                    // null.
                                    if (lastAd != null) {
                                       com.velvovik.adapters.exchange.rendering.video.vast.h_2 lastInline = lastAd.b;
                                       if (lastInline != null) {
                                          verifications = (com.velvovik.adapters.exchange.rendering.video.vast.e_2)lastInline.f;
                                          if (verifications != null) {
                                             break verificationFound;
                                          }

                                          com.velvovik.adapters.exchange.rendering.video.vast.e_2 extensions = (com.velvovik.adapters.exchange.rendering.video.vast.e_2)lastInline.e;
                                          if (extensions != null) {
                                             ArrayList extensionList = (ArrayList)extensions.b;
                                             if (extensionList != null) {
                                                Iterator iterator = extensionList.iterator();
                                                do {
                                                   if (!iterator.hasNext()) {
                                                      break verificationMissing;
                                                   }

                                                   verifications = ((p_2)iterator.next()).b;
                                                } while (verifications == null);

                                                break verificationFound;
                                             }
                                          }
                                       }
                                    }
                                 }

                                 verifications = null;
                              }

                              long videoDuration = com.velvovik.adapters.exchange.rendering.utils.helpers.c_2.i(duration);
                              if ((com.velvovik.adapters.exchange.configuration.a_2)modelsMaker.config != null) {
                                 // The config's l is multiplied by 1000 before comparing. With l
                                 // of 30 the limit is 30000, so a parsed duration of 45000 throws,
                                 // and the throw is reported as "Video failed: ..." through the
                                 // catch below.
                                 long maxDuration = ((com.velvovik.adapters.exchange.configuration.a_2)modelsMaker.config).l * 1000;
                                 if (videoDuration > maxDuration) {
                                    throw new com.velvovik.adapters.exchange.rendering.errors.b_2(StringConcat.finish(k_2.h("Video duration can't be more then ad unit max video duration: ", maxDuration, " (current duration: "), videoDuration, ")"));
                                 }
                              }

                              NetworkUtils networkUtils = NetworkUtils.getInstance();
                              TaggedAdapter adapter = new TaggedAdapter(25, false);
                              videoModel = new com.velvovik.adapters.exchange.rendering.video.i_2(networkUtils, adapter, (com.velvovik.adapters.exchange.configuration.a_2)modelsMaker.config);
                              // The tracking map starts empty and is filled per event type below.
                              videoModel.l = new HashMap<>();
                              wrapperParser = (com.velvovik.adapters.exchange.rendering.parser.b_2)modelsMaker.secondParser;
                              videoModel.m = wrapperParser.k(wrapperParser);
                              videoModel.n = com.velvovik.adapters.exchange.rendering.utils.helpers.c_2.i(duration);
                              videoModel.o = com.velvovik.adapters.exchange.rendering.utils.helpers.c_2.i(skipOffset);
                              videoModel.q = verifications;
                              String adId = ((com.velvovik.adapters.exchange.rendering.video.vast.c_2)((ArrayList)((com.velvovik.adapters.exchange.rendering.parser.b_2)modelsMaker.firstParser).e.b).get(0)).d;
                              videoModel.b = ((com.velvovik.adapters.exchange.rendering.parser.b_2)modelsMaker.secondParser).i();
                              videoModel.c = ((com.velvovik.adapters.exchange.rendering.parser.b_2)modelsMaker.secondParser).c();
                              // For each event type, collects the URLs of the first parser's
                              // tracking entries whose name equals the type's entry in a_2.a at
                              // the same ordinal. Every type gets a list, possibly empty.
                              for (com.velvovik.adapters.exchange.rendering.video.f_2 eventType : com.velvovik.adapters.exchange.rendering.video.f_2.values()) {
                                 HashMap trackingEvents = videoModel.l;
                                 Iterator iterator = ((com.velvovik.adapters.exchange.rendering.parser.b_2)modelsMaker.firstParser).b.iterator();
                                 ArrayList urls = new ArrayList<>();
                                 while (iterator.hasNext()) {
                                    com.velvovik.adapters.exchange.rendering.video.vast.o_2 tracking = (com.velvovik.adapters.exchange.rendering.video.vast.o_2)iterator.next();
                                    if (tracking.b.equals(com.velvovik.adapters.exchange.rendering.parser.a_2.a[eventType.ordinal()])) {
                                       urls.add(tracking.c);
                                    }
                                 }

                                 trackingEvents.put(eventType, urls);
                              }

                              ArrayList impressionUrls = new ArrayList<>();
                              for (com.velvovik.adapters.exchange.rendering.video.vast.f_2 impression : (ArrayList<com.velvovik.adapters.exchange.rendering.video.vast.f_2>)((com.velvovik.adapters.exchange.rendering.parser.b_2)modelsMaker.firstParser).d) {
                                 impressionUrls.add(impression.b);
                              }

                              // The impression, click and error lists replace whatever the loop
                              // above stored for those three types.
                              videoModel.l.put(com.velvovik.adapters.exchange.rendering.video.f_2.AD_IMPRESSION, impressionUrls);
                              ArrayList clickUrls = new ArrayList<>();
                              for (com.velvovik.adapters.exchange.rendering.video.vast.k_2 click : (ArrayList<com.velvovik.adapters.exchange.rendering.video.vast.k_2>)((com.velvovik.adapters.exchange.rendering.parser.b_2)modelsMaker.firstParser).c) {
                                 clickUrls.add(click.b);
                              }

                              videoModel.l.put(com.velvovik.adapters.exchange.rendering.video.f_2.AD_CLICK, clickUrls);
                              ArrayList errorUrls = new ArrayList<>();
                              // The error list always has one element, which is null when no error
                              // URL was found.
                              errorUrls.add(errorUrl);
                              videoModel.l.put(com.velvovik.adapters.exchange.rendering.video.f_2.AD_ERROR, errorUrls);
                              videoModel.p = vastUrl;
                              creatives = new ArrayList<>();
                              creatives.add(videoModel);
                              companionModel = new com.velvovik.adapters.exchange.rendering.models.b_2(networkUtils, adapter, (com.velvovik.adapters.exchange.configuration.a_2)modelsMaker.config);
                              companionModel.k = true;
                              // Companions come from the creatives of the second parser's first
                              // ad. A null creative list leaves no companion.
                              ArrayList creativeList = ((com.velvovik.adapters.exchange.rendering.video.vast.c_2)((ArrayList)((com.velvovik.adapters.exchange.rendering.parser.b_2)modelsMaker.secondParser).e.b).get(0)).b.c;
                              if (creativeList == null) {
                                 companion = null;
                              } else {
                                 Iterator iterator = creativeList.iterator();
                                 companion = null;
                                 // keep the best-ranked companion across all creatives
                                 while (iterator.hasNext()) {
                                    ArrayList companions = ((com.velvovik.adapters.exchange.rendering.video.vast.n_2)iterator.next()).c;
                                    if (companions != null && companions.size() != 0) {
                                       for (int index = 0; index < companions.size(); index++) {
                                          try {
                                             l_2 candidate = (l_2)companions.get(index);
                                             // A candidate replaces the current best when the
                                             // comparison returns 1. A candidate that makes the
                                             // comparison throw IllegalArgumentException is logged
                                             // and skipped, and the search goes on.
                                             if (com.velvovik.adapters.exchange.rendering.parser.b_2.a(candidate, companion) == 1) {
                                                companion = candidate;
                                             }
                                          } catch (IllegalArgumentException exception) {
                                             Logger2.log("b", exception.getMessage());
                                          }
                                       }
                                    }
                                 }
                              }

                              if (companion == null) {
                                 // Without a companion, only the video model is loaded, and its k
                                 // flag stays unset.
                                 break loaded;
                              }

                              int resourceType = com.velvovik.adapters.exchange.rendering.parser.b_2.b(companion);
                              String html;
                              com.velvovik.adapters.exchange.rendering.video.vast.g resource;
                              // Resource type 1 takes HTML from f and type 2 from e. Type 3 builds
                              // an image link from the click-through and image URL, so it needs
                              // companion.g to be non-null. Any other type leaves the companion
                              // HTML unset.
                              if (resourceType != 1) {
                                 if (resourceType != 2) {
                                    if (resourceType == 3) {
                                       html = "<div id=\"ad\" align=\"center\">\n<a href=\"" + companion.g.b + "\">\n<img src=\"" + (String)companion.d.b + "\"></a>\n</div>";
                                       companionModel.d = html;
                                    }
                                 } else {
                                    resource = companion.e;
                                    html = resource.b;
                                    companionModel.d = html;
                                 }
                              } else {
                                 resource = companion.f;
                                 html = resource.b;
                                 companionModel.d = html;
                              }

                              com.velvovik.adapters.exchange.rendering.video.vast.g clickThrough = companion.g;
                              if (clickThrough != null) {
                                 companionModel.j = clickThrough.b;
                              }

                              // Companion click tracking holds at most the one URL from h.
                              if (companion.h != null) {
                                 ArrayList clickTracking = new ArrayList<>();
                                 clickTracking.add(companion.h.b);
                                 com.velvovik.adapters.exchange.rendering.models.e_2 clickType = com.velvovik.adapters.exchange.rendering.models.e_2.CLICK;
                                 companionModel.e.put(clickType, clickTracking);
                              }

                              ArrayList trackingList = companion.i;
                              // Finds the first tracking entry named "creativeView"; with none, or
                              // a null tracking list, the impression step is skipped.
                              eventFound: {
                                 eventMissing: {
                                    if (trackingList != null) {
                                       Iterator iterator = trackingList.iterator();
                                       do {
                                          if (!iterator.hasNext()) {
                                             break eventMissing;
                                          }

                                          creativeViewEvent = (com.velvovik.adapters.exchange.rendering.video.vast.o_2)iterator.next();
                                       } while (!creativeViewEvent.b.equals("creativeView"));

                                       break eventFound;
                                    }
                                 }

                                 creativeViewEvent = null;
                              }

                              if (creativeViewEvent == null) {
                                 break tracked;
                              }
                           } catch (Exception exception) {
                              failure = exception;
                              break failed;
                           }

                           String creativeViewUrl = creativeViewEvent.c;
                           try {
                              // The creativeView URL is stored as companion impression tracking
                              // only when c_2.j accepts it.
                              if (com.velvovik.adapters.exchange.rendering.utils.helpers.c_2.j(creativeViewUrl)) {
                                 ArrayList impressionTracking = new ArrayList<>();
                                 impressionTracking.add(creativeViewUrl);
                                 com.velvovik.adapters.exchange.rendering.models.e_2 impressionType = com.velvovik.adapters.exchange.rendering.models.e_2.IMPRESSION;
                                 companionModel.e.put(impressionType, impressionTracking);
                              }
                           } catch (Exception exception) {
                              failure = exception;
                              break failed;
                           }
                        }

                        try {
                           // Width and height are parsed from strings. A value that is not an
                           // integer throws NumberFormatException, and the whole ad fails, not
                           // just the companion.
                           companionModel.b = Integer.parseInt(companion.b);
                           companionModel.c = Integer.parseInt(companion.c);
                           (companionModel.a = new com.velvovik.adapters.exchange.configuration.a_2()).a(com.velvovik.adapters.exchange.api.data.a_2.INTERSTITIAL);
                           companionModel.i = false;
                           creatives.add(companionModel);
                           // k on the video model is set only after the companion has been added
                           // to the list.
                           videoModel.k = true;
                        } catch (Exception exception) {
                           failure = exception;
                           break failed;
                        }
                     }

                     try {
                        ((com.velvovik.adapters.exchange.configuration.a_2)modelsMaker.config).n = videoModel.b + "x" + videoModel.c;
                        support.CreativeLoadListener resultListener = (support.CreativeLoadListener)modelsMaker.listener;
                        resultListener.getClass();
                        try {
                           // The context comes from a weak reference and may be null here; it is
                           // passed to the loader as is.
                           Context context = (Context)((WeakReference)resultListener.contextReference).get();
                           j1_2 callback = (j1_2)resultListener.callback;
                           com.velvovik.adapters.exchange.rendering.loading.e_2 creativeLoader = new com.velvovik.adapters.exchange.rendering.loading.e_2(context, creatives, null, callback, resultListener);
                           System.currentTimeMillis();
                           resultListener.loader = creativeLoader;
                           // Loader exceptions of this type go to the listener's onError. Other
                           // exceptions thrown in this block are reported through fail by the
                           // outer catch.
                           creativeLoader.b();
                           return;
                        } catch (com.velvovik.adapters.exchange.api.exceptions.a_2 loadException) {
                           resultListener.onError(loadException);
                           return;
                        }
                     } catch (Exception exception) {
                        failure = exception;
                     }
                  }

                  Logger2.log("g", "Video failed with: " + failure.getMessage());
                  modelsMaker.fail("Video failed: " + failure.getMessage());
                  return;
               }

               failureMessage = "One of parsers is null.";
            }
         }

         modelsMaker.fail(failureMessage);
      }

   }

   @Override
   public Object then(Task task) throws IOException {
      // A null target ends with a NullPointerException before the task result is read.
      if (((DialogActionContent) target) == null) {
         throw null;
      }

      // getResult with IOException.class rethrows an IOException failure of the task directly
      // instead of wrapping it.
      Bundle response = (Bundle) ((Task<?>) task).getResult(IOException.class);
      String errorMessage = "SERVICE_NOT_AVAILABLE";

      if (response == null) {
         throw new IOException(errorMessage);
      }

      String registrationId = response.getString("registration_id");

      if (registrationId != null) {
         return registrationId;
      }

      registrationId = response.getString("unregistered");

      if (registrationId != null) {
         return registrationId;
      }

      String error = response.getString("error");

      if ("RST".equals(error)) {
         errorMessage = "INSTANCE_ID_RESET";
         throw new IOException(errorMessage);
      }

      if (error != null) {
         throw new IOException(error);
      }

      // Logs the whole bundle with a stack trace before failing, since it carried no known key.
      Log.w("FirebaseMessaging", "Unexpected response: " + response, new Throwable());

      throw new IOException(errorMessage);
   }
}
